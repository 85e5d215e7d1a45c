/*
 * Drives the truck-market screen. It holds the TrucksMarketFragment given to setView and turns
 * requests into asynchronous Retrofit calls, whose callbacks toggle the fragment's progress
 * indicator and pass results back. Truck searches call SearchVehiclesApiService.getAllTrucks and
 * end in renderTrucks, which hands the list to the fragment; a carrier lookup calls
 * CarriersApiService and ends in setCurrentCarrier. Outcomes of searches started elsewhere arrive
 * through onSearchSuccess and onSearchFailure. setView must come first because these methods
 * dereference the view. getAvailableTrucks, loadTruckOwnerId and getCitiesByZipCode also cast the
 * view's activity to HomeActivity to read headers or lookups.
 */
package com.fenlero.lms.mvp.vp.trucks;

import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;

import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.CarriersApiService;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetSearchTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.SentTrucksAll;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.here.android.mpa.common.GeoCoordinate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class TrucksMarketPresenter extends Presenter<TrucksMarketFragment>
    implements TrucksMarketContract.TrucksMarketPresenter, Contract.Lifecycle {
  
  /**
   * Set only through setView, and read by the search, render and lookup methods.
   */
  TrucksMarketFragment view;
  @Inject Retrofit retrofit;
  /**
   * Holds the result of the last LocationToAddress call, including null after a failed lookup.
   */
  List<Address> addresses;
  Geocoder geocoder;
  /**
   * Each getAvailableTrucks call replaces this with a new, empty criteria object.
   */
  GetSearchTruck getSearchTruck;
  private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;
  private final LocalPreference preference;
  
  @Inject public TrucksMarketPresenter(LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
    this.preference = preference;
    this.searchFreightsUseCase = searchFreightsUseCase;
  }
  
  public void setView(TrucksMarketFragment view) {
    this.view = view;
  }
  
  @Override public void start() {
    
  }
  
  @Override public void saveInstance(Bundle outState) {
    
  }
  
  
  /**
   * Hides progress when a view is set, then reports success to the fragment. The list must not be
   * null because size() is read on it, and an empty list still ends in successSearch.
   */
  public void onSearchSuccess(final List<SendSearchLoad> mFreightList) {
    
    if (view!=null) view.hideProgress();
    
    
    if (mFreightList.size() == 0) {
      view.getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
        }
      });
    } else {
      view.getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
        }
      });
      
      
    }
    
    view.successSearch();
    
    
  }
  
  /**
   * Clears the truck list by posting renderTrucks(null) to the UI thread, then hides progress.
   * Each of the four listed exception types shows the same search-failure message. Any other
   * Throwable, such as a plain IOException, clears the list without showing a message.
   */
  public void onSearchFailure(Throwable throwable) throws IOException {
    view.getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        renderTrucks(null);
      }
    });
    
    if (view!=null) view.hideProgress();
    
    if (throwable instanceof ErrorExceptionSearchFreightModel) {
      
      view.errorSearchFailure();
      
    } else if (throwable instanceof ErrorExceptionTokenModel) {
      
      view.errorSearchFailure();
      
    } else if (throwable instanceof IllegalStateException) {
      
      view.errorSearchFailure();
      
    } else if (throwable instanceof ErrorExceptionInternalServerModel) {
      
      view.errorSearchFailure();
      
    }
  }
  
  /**
   * Wraps the single result in a one-element list, so the size test is always false and the else
   * branch runs before successSearch is signalled.
   */
  public void onSearchSuccess(SendSearchLoad sendSearchLoad) {
    
    view.hideProgress();
    List<SendSearchLoad> mFreightList = new ArrayList<>();
    mFreightList.add(sendSearchLoad);
    
    
    if (mFreightList.size() == 0) {
      view.getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
        }
      });
    } else {
      view.getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
        }
      });
      
      
    }
    
    
    view.successSearch();
    
  }
  
  @Override public void destroy() {
  
  }
  
  @Override public void pause() {
    
  }
  
  @Override public void resume() {
    
  }
  
  @Override public void stop() {
    
  }
  
  @Override public void initialize(Bundle arguments) {
    
  }
  
  @Override public void updateConfiguration(Configuration configuration) {
    
  }
  
  @Override public void performSearch(String libraryCode) {
    
  }
  
  /**
   * Searches with the caller's criteria and builds the headers from stored preferences instead of
   * from HomeActivity, so this path does not depend on the type of the host activity.
   */
  @Override public void performSearchByCriteria(GetSearchTruck getSearchTruck) {
    
    view.showProgress();
    if (view != null) {
      view.showProgress();
    }
    HashMap<String, String> map = new HashMap<>();
    // Example: a stored token abc gives the header value "bearer abc", and the subscription id
    // goes under LoggedInSubscriptionId unchanged.
    map.put("Authorization", "bearer " + preference.getAuthorizationToken());
    map.put("LoggedInSubscriptionId", preference.getPrefXSubscribtionId());
    RetrofitSignletone.getInstance()
        .getClient()
        .create(SearchVehiclesApiService.class)
        .getAllTrucks(map, getSearchTruck)
        .enqueue(new Callback<List<SentTrucksAll>>() {
          @Override
          public void onResponse(Call<List<SentTrucksAll>> call,
              Response<List<SentTrucksAll>> response) {
            // A null activity means the fragment is detached, so the progress call is skipped.
            if (view.getActivity() != null) {
              view.hideProgress();
            }
            // A non-2xx response only hides progress; nothing is rendered and no error is shown.
            if (response.isSuccessful()) {
              renderTrucks(response.body());
              
            }
          }
          
          @Override
          public void onFailure(Call<List<SentTrucksAll>> call, Throwable t) {
            if (view.getActivity() != null) {
              view.hideProgress();
            }
          }
        });
    
  }
  
  @Override public void getArchivedTrucks() {
    
  }
  
  @Override public void getAvailableTrucks(GetSearchTruck getSearchTruck) {
    if (view != null) {
      view.showProgress();
    }
    // The request is sent with a fresh, empty criteria object rather than the given one
    this.getSearchTruck = new GetSearchTruck();
    // The headers come from HomeActivity.getHeadersBearer, so a host activity of any other type
    // fails here with a ClassCastException before any request is sent.
    RetrofitSignletone.getInstance()
        .getClient()
        .create(SearchVehiclesApiService.class)
        .getAllTrucks(((HomeActivity) view.getActivity()).getHeadersBearer(),
            this.getSearchTruck)
        .enqueue(new Callback<List<SentTrucksAll>>() {
          @Override
          public void onResponse(Call<List<SentTrucksAll>> call,
              Response<List<SentTrucksAll>> response) {
            if (view != null) {
              view.hideProgress();
            }
            Timber.d("ret trucks size 1 ---------- ");
            // The body is passed to renderTrucks as it is, whether empty or not.
            if (response.isSuccessful()) {
              Timber.d("ret trucks size 1 ---------- " + response.body());
              renderTrucks(response.body());
              
              
            }
          }
          
          // Network or conversion failures are only logged and end the progress indicator;
          // renderTrucks is not called, so nothing is handed to the fragment.
          @Override
          public void onFailure(Call<List<SentTrucksAll>> call, Throwable t) {
            Timber.d("ret trucks size 1 ---------- failure " + t.getMessage());
            Timber.d("ret trucks size 1 ---------- failure " + t.getLocalizedMessage());
            Timber.d("ret trucks size 1 ---------- failure " + t.getCause());
            Timber.d("ret trucks size 1 ---------- failure " + t.getStackTrace().toString());
            Timber.d("ret trucks size 1 ---------- failure " + t.getSuppressed().toString());
            
            if (view != null) {
              view.hideProgress();
            }
          }
        });
    
    
  }
  
  /**
   * trucks may be null, since onSearchFailure passes null. The filters are hidden before the list
   * is handed to the fragment.
   */
  public void renderTrucks(List<SentTrucksAll> trucks) {
    
    // Counting a null list as 0 keeps this log line from throwing.
    Timber.d("ret trucks size ---------- " + (trucks == null ? 0 : trucks.size()));
    view.hideFilters();
    view.renderAvailableTrucks(trucks);
    
    
  }
  
  public void getCitiesByZipCode(CountryZipCodeCallBack countryZipCodeCallBack, String query) {
    
    
    Log.i("Ret getCitiesByZipCode", query);
    // Starts a CountryRequest for the query, passing the value of the first Hmlc entry from
    // HomeActivity's lookups as its last argument. Results reach the caller only through
    // countryZipCodeCallBack. The lookups must hold at least one Hmlc entry, or get(0) throws.
    new CountryRequest(view.getActivity(), countryZipCodeCallBack, query,
        ((Hmlc) ((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0)).getValue())
        .makeRequest();
  }
  
  /**
   * Reverse-geocodes to at most one address. On IOException it returns null.
   */
  public List<Address> LocationToAddress(GeoCoordinate geoCoordinate) {
    
    // A new Geocoder with the device's default locale is built on each call, and the result is
    // also kept in the addresses field.
    geocoder = new Geocoder(view.getActivity(), Locale.getDefault());
    
    try {
      // getFromLocation blocks until the lookup finishes and may return an empty list when nothing
      // matches, so callers need to check for both null and empty.
      addresses = geocoder.getFromLocation(geoCoordinate.getLatitude(), geoCoordinate.getLongitude(),
          1);
      
    } catch (IOException e) {
      e.printStackTrace();
      addresses = null;
    }
    
    return addresses;
    
  }
  
  /**
   * Fetches one carrier by id and hands it to view.setCurrentCarrier. The id is sent as text
   * through String.valueOf, so 1042L becomes "1042" and a null Long becomes "null".
   */
  public void loadTruckOwnerId(Long mDialogCarreirId) {
    
    if (view != null) {
      view.showProgress();
    }
    RetrofitSignletone.getInstance()
        .getClient()
        .create(CarriersApiService.class)
        .getCarriersSearchByIdRetrofit(String.valueOf(mDialogCarreirId),
            ((HomeActivity) view.getActivity()).getHeadersBearer())
        .enqueue(new Callback<SendSearchCarrier>() {
          @Override
          public void onResponse(Call<SendSearchCarrier> call,
              Response<SendSearchCarrier> response) {
            if (view != null) {
              view.hideProgress();
            }
            Timber.d("ret trucks size 1 ---------- ");
            // Only a successful response updates the carrier, and its body goes to the view
            // unchecked.
            if (response.isSuccessful()) {
              view.setCurrentCarrier(response.body());
            }
          }
          
          // Failures are logged and end progress without changing the current carrier.
          @Override
          public void onFailure(Call<SendSearchCarrier> call, Throwable t) {
            Timber.d("ret trucks size 1 ---------- failure " + t.getMessage());
            Timber.d("ret trucks size 1 ---------- failure " + t.getLocalizedMessage());
            Timber.d("ret trucks size 1 ---------- failure " + t.getCause());
            Timber.d("ret trucks size 1 ---------- failure " + t.getStackTrace().toString());
            Timber.d("ret trucks size 1 ---------- failure " + t.getSuppressed().toString());
            
            if (view != null) {
              view.hideProgress();
            }
          }
        });
  }
}

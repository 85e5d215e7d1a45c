/*
 * Presents freight tracking results and order cancellation for a TrackingFragment. The search
 * callbacks post renderFreights to the fragment's activity UI thread, then update progress and
 * error state on the calling thread. cancelShipment sends an authorized cancel request and reports
 * back asynchronously. All of these read the view field set by setView and do nothing while it is
 * null, so the fragment must call setView before results arrive.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;

import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.OrderApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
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
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TrackingPresenter extends Presenter<TrackingFragment> implements TrackingContract.TrackingPresenter, Contract.Lifecycle {

    /**
     * Overwritten on each LocationToAddress call, and addresses then holds the latest result, or
     * null after an IOException.
     */
    Geocoder geocoder;
    List<Address> addresses;
    /**
     * Filled by field injection after the constructor has run (see TrackingPresenter_Factory), so
     * it is null inside the constructor.
     */
    @Inject
    Retrofit retrofit;
    /**
     * Reused across cancelShipment calls. The Authorization entry is replaced each time, so the
     * current token is always sent.
     */
    Map<String, String> headers = new HashMap<>();
    /**
     * Null means no fragment is attached.
     */
    TrackingFragment view;
    private final LocalPreference preference;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;


    @Inject
    public TrackingPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }

    public LocalPreference getPreference() {
        return preference;
    }

    public void setView(TrackingFragment view) {
        this.view = view;
    }

    @Override
    public void initialize(Bundle state) {

    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * freights must not be null. Rendering is posted to the activity's UI thread, while
     * hideProgress and successSearch are called on the caller's thread. An empty list is
     * rendered too, so earlier results are cleared.
     */
    public void onSearchSuccess(final List<SendSearchLoad> freights) {
        if (view == null)
            return;
        if (freights.size() == 0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderFreights(freights);
                }
            });
        } else {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderFreights(freights);
                }
            });
        }
        // These run right after posting, so progress may be hidden before the list is drawn.
        view.hideProgress();
        view.successSearch();
    }

    public void onSearchSuccess(final SendSearchLoad load) {
        if (view == null)
            return;
        // Wraps the single load in a one-element list so it follows the same rendering path.
        // Unlike the list overload, this one does not call successSearch.
        final List<SendSearchLoad> freights = new ArrayList<>();
        freights.add(load);
        if (freights.size() == 0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderFreights(freights);
                }
            });
        } else {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderFreights(freights);
                }
            });
        }
        if (view != null) {
            view.hideProgress();
        }
    }

    public void onSearchFailure(Throwable throwable) throws IOException {
        if (view == null)
            return;
        // Passes null to the view for every failure, before the error type is checked.
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                renderFreights(null);
            }
        });
        view.hideProgress();
        // Only these four exception types trigger errorSearchFailure. Any other Throwable only
        // hides progress, with no error shown.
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


    @Override
    public void stop() {

    }

    @Override
    public void saveInstance(Bundle state) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void updateConfiguration(Configuration configuration) {

    }

    /**
     * freight is null when this is called from onSearchFailure, so renderAvailableFreights must
     * accept null.
     */
    public void renderFreights(List<SendSearchLoad> freight) {
        view.renderAvailableFreights(freight);
    }

    public void getCitiesByZipCode(CountryZipCodeCallBack countryZipCodeCallBack, String zipCode) {
        Log.i("Ret getCitiesByZipCode", zipCode);
        // The country comes from the first HmLc lookup of the HomeActivity. This throws
        // ClassCastException if the activity is another type, and IndexOutOfBoundsException if the
        // list is empty.
        List<Hmlc> hmlcList
                = ((HomeActivity) view.getActivity()).getLookups().getHmLc();
        String country = hmlcList.get(0).getValue();
        CountryRequest mCountryRequest = new CountryRequest(view.getActivity(), countryZipCodeCallBack, zipCode, country);
        mCountryRequest.makeRequest();
    }

    /**
     * Geocoder.getFromLocation blocks, so this belongs off the main thread. On IOException the
     * field is set to null and null is returned, so callers must handle
     * null.
     */
    public List<Address> LocationToAddress(GeoCoordinate location) {
        geocoder = new Geocoder(view.getActivity(), Locale.getDefault());
        try {
            // The result may also be an empty list when no address matches, so callers must handle
            // both empty and null.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1); // 1 = max number of results

        } catch (IOException e) {
            e.printStackTrace();
            addresses = null;
        }

        return addresses;

    }

    public void cancelShipment(final GetChangeOrder getChangeOrder, final SendSearchLoad sendSearchLoad) {
        if (view != null) {
            view.showProgress();
        }
        // The token is read at call time; a null token gives the header "Bearer null".
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        // Uses the RetrofitSignletone client, not the injected retrofit field, and creates a new
        // OrderApiService on each call.
        final OrderApiService orderApiService = RetrofitSignletone.getInstance().getClient().create(OrderApiService.class);
        // The load's numeric id becomes the path value as text; for example, id 42 becomes "42".
        Call<SendSuccessAddModel> call = orderApiService.cancelOrder(headers, String.valueOf(sendSearchLoad.getId()), getChangeOrder);
        // On Android, Retrofit delivers callbacks on the main thread unless the client sets
        // another executor, so the view calls below do not post to the UI thread.
        call.enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                if (response.isSuccessful()) {
                    view.showSuccessCancelOrder(sendSearchLoad);
                } else {
                    try {
                        // A non-2xx response passes the raw error body text to the view. If
                        // reading that body fails, the error is only printed and no message is
                        // shown.
                        view.showErrorCancelOrder(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                    // Network or conversion failures show the Throwable's toString, which is its
                    // class name and message.
                    view.showErrorCancelOrder(t.toString());
                }
            }
        });


    }
}

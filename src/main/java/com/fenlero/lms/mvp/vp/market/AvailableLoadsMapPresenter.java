/*
 * Drives the market map screen. Each search method shows progress on the attached fragment,
 * subscribes to one of the use case's streams and routes the outcome to a success or failure
 * handler, which posts renderFreights to the UI thread. The fragment must be supplied through
 * setView before any search, because most methods use the view field without a null check. The
 * page number is shared state: list requests copy it into a header map, it grows by one after each
 * list success, and a criteria search resets it to zero and starts a fresh accumulated list.
 * destroy clears every pending subscription.
 */
package com.fenlero.lms.mvp.vp.market;

import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;

import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.contants.Paging;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsByUserId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchMyLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.here.android.mpa.common.GeoCoordinate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Also serves as the lifecycle listener, but of the lifecycle callbacks only destroy does any
 * work.
 */
public class AvailableLoadsMapPresenter extends Presenter<AvailableLoadsMapFragment>
        implements MyPostedLoadsContract.MyFreightsPresenter, Contract.Lifecycle {

    private final LocalPreference preference;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;

    @Inject
    Retrofit retrofit;

    /**
     * Rebuilt before each list request with the keys X-Page-Number and X-Page-Size. The counter
     * values are boxed into the map when put, so a later increment affects only the next request.
     */
    Map<String, Integer> pagination;
    /**
     * The next page to request. It starts at Paging.PAGE_NUMBER_CARRIERS, rises by one on each
     * list success and returns to 0 when a new criteria search begins.
     */
    int X_Page_Number = Paging.PAGE_NUMBER_CARRIERS;
    int X_Page_Size = Paging.PAGE_SIZE_CARRIERS;
    boolean searchByCriteria = false;
    GetSearchCriteria getSearchCriteria;
    /**
     * Holds every page of criteria results received so far. Only performSearchByCriteria creates
     * it, so onSearchSuccessByCriteria depends on that call having run first.
     */
    List<SendSearchLoad> sendSearchLoadsByCriteria;
    AvailableLoadsMapFragment view;
    Geocoder geocoder;
    /**
     * Holds the last geocoder result, or null if the lookup threw.
     */
    List<Address> addresses;
    /**
     * Holds each search subscription so destroy can cancel all of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public AvailableLoadsMapPresenter(LocalPreference localPreference,
                                      SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        preference = localPreference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }

    @Override
    public void initialize(Bundle mUrlParams) {

    }

    public void setView(AvailableLoadsMapFragment view) {
        this.view = view;
    }

    protected LocalPreference getPreference() {
        return preference;
    }

    @Override
    public void updateConfiguration(Configuration newConfig) {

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

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        disposables.clear();
    }

    @Override
    public void saveInstance(Bundle outState) {
    }

    /**
     * Handles one page from getAvailableFreights. If no fragment or activity is attached it
     * returns at once, and the page counter does not advance. Otherwise the list is posted to the
     * UI thread, successSearch is signalled and the counter moves from N to N+1. If this already
     * runs on the UI thread, runOnUiThread renders at once; if not, the render is queued and can
     * happen after successSearch and the increment.
     */
    public void onSearchSuccess(final List<SendSearchLoad> freights) {
        if (view == null || view.getActivity() == null) {
            return;
        }
        view.hideProgress();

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

        view.successSearch();
        X_Page_Number++;
    }

    public void setSearchByCriteria(boolean searchByCriteria) {
        this.searchByCriteria = searchByCriteria;
    }

    /**
     * Appends the page to the accumulated list and then renders the whole list, so the map shows
     * every page loaded so far, not just this one. An empty page posts a runnable that draws
     * nothing, which leaves the map as it was. Progress is hidden and the counter advances even
     * when the activity is gone.
     */
    public void onSearchSuccessByCriteria(final List<SendSearchLoad> freights) {
        if (view == null) {
            return;
        }
        view.hideFilters();
        // Throws NullPointerException if performSearchByCriteria has not created the list yet.
        sendSearchLoadsByCriteria.addAll(freights);
        if (freights.size() == 0) {
            if (view.getActivity() != null) {
                view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        } else {
            if (view.getActivity() != null) {
                view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        renderFreights(sendSearchLoadsByCriteria);
                    }
                });
            }
        }
        if (view != null) {
            view.hideProgress();
        }
        X_Page_Number++;
    }

    /**
     * When a view is attached, the map is cleared first. The four listed error types all show the same message. Any
     * other throwable only clears the map and hides progress.
     */
    public void onSearchFailure(Throwable e) throws IOException {
        // Any failure leaves the page counter unchanged, so the next getAvailableFreights asks for
        // the same page again.
        if (view == null || view.getActivity() == null) {
            return;
        }
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                renderFreights(null);
            }
        });

        if (view != null) {
            view.hideProgress();
        }

        if (e instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();

        } else if (e instanceof ErrorExceptionTokenModel) {
            view.errorSearchFailure();
        } else if (e instanceof IllegalStateException) {
            view.errorSearchFailure();
        } else if (e instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
        }

    }

    /**
     * Keyword search yields a single load. It is wrapped in a one-element list so it reaches the
     * map through the same renderFreights path, and the page counter is left unchanged.
     */
    public void onSearchSuccess(final SendSearchLoad load) {

        view.hideProgress();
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
        view.successSearch();
    }

    /**
     * Fetches the page named by the current counter. For example, with the counter at 2 the
     * request carries X-Page-Number 2, and a success raises the counter to 3 for the following
     * call.
     */
    @Override
    public void getAvailableFreights(GetSearchCriteria getSearchCriteria) {

        if (getView() != null) {
            getView().showProgress();
        }
        pagination = new HashMap<>();

        pagination.put("X-Page-Number", X_Page_Number);
        pagination
                .put("X-Page-Size", X_Page_Size);
        view.showProgress();


        // The subscription is kept in disposables so destroy can cancel it. Results go to the list
        // overload of onSearchSuccess and errors go to onSearchFailure.
        disposables.add(searchFreightsUseCase.executeAvailable(getSearchCriteria, pagination)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((list) -> {
                            onSearchSuccess(list);

                        }
                        , (Throwable e) -> {
                            onSearchFailure(e);

                        }
                ));
    }

    @Override
    public void getAvailableFreights(GetSearchFreightsByUserId freight) {

    }

    /**
     * The keyword search sends no paging headers and resolves to one SendSearchLoad, which selects
     * the single-load success handler.
     */
    @Override
    public void performSearch(String keyword) {
        view.showProgress();
        disposables.add(searchFreightsUseCase.executeSearchByKeyword(keyword)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((load) -> {
                    onSearchSuccess(load);
                }, (Throwable e) -> {
                    onSearchFailure(e);
                }));

    }

    /**
     * Starts a fresh criteria search. The counter is reset to 0 and the accumulated list is
     * replaced, so loads from an earlier criteria search are dropped before page 0 is requested.
     */
    @Override
    public void performSearchByCriteria(GetSearchCriteria getSearchCriteria) {
        searchByCriteria = true;
        this.getSearchCriteria = getSearchCriteria;
        X_Page_Number = 0;
        pagination = new HashMap<>();

        pagination.put("X-Page-Number", X_Page_Number);
        pagination
                .put("X-Page-Size", X_Page_Size);
        sendSearchLoadsByCriteria = new ArrayList<>();
        view.showProgress();

        disposables.add(searchFreightsUseCase.executeSearchByCriteriaMarket(getSearchCriteria, pagination)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((list) -> {
                    onSearchSuccessByCriteria(list);
                }, (Throwable e) -> {
                    onSearchFailure(e);
                }));
    }

    @Override
    public void getArchivedFreights(GetSearchMyLoad getSearchMyLoad) {

    }

    @Override
    public void getArchivedFreights(GetSearchFreightsByUserId freight) {

    }

    /**
     * Every caller posts this through runOnUiThread, so the fragment is only touched on the UI
     * thread. A null list comes only from the failure path.
     */
    public void renderFreights(List<SendSearchLoad> freights) {
        view.hideFilters();
        view.renderAvailableFreights(freights);
    }

    public void getCitiesByZipCode(CountryZipCodeCallBack countryZipCodeCallBack, String zipCode) {
        Log.i("Ret getCitiesByZipCode", zipCode);
        // The fragment must be hosted in HomeActivity, or the cast throws ClassCastException. The
        // first entry of the HmLc lookup list is read through Hmlc.getValue and passed as the
        // request's last argument, and results come back through countryZipCodeCallBack.
        new CountryRequest(view.getActivity(), countryZipCodeCallBack, zipCode, ((Hmlc) ((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0)).getValue()).makeRequest();
    }

    /**
     * Reverse-geocodes the coordinate in the default locale and asks for at most one match, so the
     * list has zero or one element. An IOException, such as when the network is unavailable,
     * returns null instead, so callers must handle both an empty list and null.
     */
    public List<Address> LocationToAddress(GeoCoordinate location) {
        geocoder = new Geocoder(view.getActivity(), Locale.getDefault());

        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

        } catch (IOException e) {
            e.printStackTrace();
            addresses = null;
        }

        return addresses;

    }


}

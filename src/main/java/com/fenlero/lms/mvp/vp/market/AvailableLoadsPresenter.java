/*
 * Drives an AvailableLoadsFragment with market freight lists. Plain listing requests go through
 * the injected use case one page at a time: each page is appended to an accumulated list, and the
 * page counter advances after every success. Criteria searches restart at page 0 and render only
 * their latest result, and the searchByCriteria flag decides whether a plain listing request is
 * sent at all. Nearby-load, saved-search and notification-count requests call Retrofit services
 * directly, taking the Authorization header from the hosting HomeActivity. setView must be called
 * before any request, because most paths dereference the view and cast its activity to
 * HomeActivity.
 */
package com.fenlero.lms.mvp.vp.market;

import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;

import com.fenlero.lms.R;
import com.fenlero.lms.application.SharedNotificationsCount;
import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.NotificationsCenterApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.contants.Paging;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsByUserId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchMyLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.NotificationsCount;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;
import com.here.android.mpa.common.GeoCoordinate;

import io.reactivex.android.schedulers.AndroidSchedulers;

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

import timber.log.Timber;

/**
 * Of the overridden methods, only getAvailableFreights(GetSearchCriteria) and
 * performSearchByCriteria do any work; the lifecycle callbacks and the other contract methods are
 * empty.
 */
public class AvailableLoadsPresenter extends Presenter<AvailableLoadsFragment> implements MyPostedLoadsContract.MyFreightsPresenter, Contract.Lifecycle {

    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;
    private final LocalPreference preference;

    /**
     * Set by field injection after the constructor runs, as the generated factory shows; the
     * request methods below obtain their client from RetrofitSignletone.
     */
    @Inject
    Retrofit retrofit;
    Geocoder geocoder;
    /**
     * Holds the last geocoder result. LocationToAddress sets it to an empty list when a lookup
     * throws IOException.
     */
    List<Address> addresses;
    AvailableLoadsFragment view;
    UserLogin userLogin;
    /**
     * Each page is appended to this list, so every render shows all pages received so far.
     * setSearchByCriteria empties it.
     */
    List<SendSearchLoad> sendSearchLoads = new ArrayList<>();
    /**
     * Replaced by a new list on every criteria search and every criteria success, so it holds only
     * the most recent criteria page.
     */
    List<SendSearchLoad> sendSearchLoadsByCriteria;
    GetSearchCriteria getSearchCriteria;
    /**
     * headersSavedSearches is shared by loadSavedSearches, savedSearches and loadNotifications,
     * and each of them replaces it with a new map before use.
     */
    Map<String, Object> headers, headersSavedSearches;
    /**
     * Rebuilt before each use-case request with the keys X-Page-Number and X-Page-Size, taken from
     * the two counters below.
     */
    Map<String, Integer> pagination;
    ErrorExceptionTokenModel errorExceptionTokenModel;

    /**
     * Starts at Paging.PAGE_NUMBER_CARRIERS and goes up by one after each successful page;
     * setSearchByCriteria and performSearchByCriteria set it back to 0.
     */
    int X_Page_Number = Paging.PAGE_NUMBER_CARRIERS;
    int X_Page_Size = Paging.PAGE_SIZE_CARRIERS;
    /**
     * While true, getAvailableFreights sends nothing. performSearchByCriteria sets it, and only
     * setSearchByCriteria(false) clears it.
     */
    boolean searchByCriteria = false;

    @Inject
    public AvailableLoadsPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }

    @Override
    public void performSearch(String query) {

    }



    protected LocalPreference getPreference() {
        return preference;
    }


    //method to set View from fragment
    public void setView(AvailableLoadsFragment view) {
        this.view = view;
    }

    // region handling searching callbacks
    public void onSearchSuccess(List<SendSearchLoad> data) {
        // Plain-listing success path, also reached from nearby-load results. Example: if the
        // server returns 10 items and then 4, the list holds 14 after both calls, and
        // X_Page_Number has gone up by 2.
        if (view != null) {
            view.setLoaderMap(true);
            view.hideProgress();
        }
        sendSearchLoads.addAll(data);
        // Both branches render the whole accumulated list, so an empty page re-renders the earlier
        // items instead of clearing the list.
        if (data.size() == 0) {
            if (view!= null) {
                // Rendering is posted to the activity's UI thread. With no view attached nothing
                // is rendered, but the page is still kept in sendSearchLoads.
                view.getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        renderFreights(sendSearchLoads);
                    }
                });
            }
        } else {
            if (view!= null) {
                view.getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        renderFreights(sendSearchLoads);
                    }

                });
            }
        }
        view.successSearch();
        //increment pagination
        X_Page_Number++;
    }

    public void onSearchSuccessByCriteria(List<SendSearchLoad> data) {
        // With no view attached, the result is dropped and the page counter does not advance.
        if (view == null){
            return;
        }
        view.hideFilters();
        // The list is replaced here rather than appended to, unlike the plain listing path.
        sendSearchLoadsByCriteria = new ArrayList<>();
        sendSearchLoadsByCriteria.addAll(data);
        if (data.size() == 0) {
            if (view.getActivity() != null) {
                view.getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        renderFreights(sendSearchLoadsByCriteria);
                    }
                });
            }
        } else {
            if (view.getActivity() != null) {
                view.getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        renderFreights(sendSearchLoadsByCriteria);
                    }
                });
            }
        }

        if (view != null) {
            view.setLoaderMap(true);
            view.hideProgress();
        }
        //increment pagination
        X_Page_Number++;

    }

    /**
     * Resets the page to 0 whichever way the flag is set, so the next plain request starts at page
     * 0, not at Paging.PAGE_NUMBER_CARRIERS, with an empty list.
     */
    public void setSearchByCriteria(boolean searchByCriteria) {
        X_Page_Number = 0;
        sendSearchLoads = new ArrayList<>();
        this.searchByCriteria = searchByCriteria;
    }

    public void onSearchFailure(Throwable error) throws IOException {
        // Without a view or activity the error is dropped, and the progress indicator is left as
        // it is.
        if (view == null || view.getActivity() == null) {
            return;
        }
        // A null list is passed through to view.renderAvailableFreights, so the fragment must
        // handle null.
        view.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                renderFreights(null);
            }

        });
        if (view != null) {
            view.setLoaderMap(true);
            view.hideProgress();
        }
        // Each known error type shows the search error. A token error also logs out through
        // HomeActivity, passing a runnable that reloads notifications and freights. An
        // IllegalStateException sends the user to login. Any other error type only clears the list
        // and hides progress.
        if (error instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
        } else if (error instanceof ErrorExceptionTokenModel) {
            view.errorSearchFailure();
            if (view != null) {
                // after logging in again, reload notifications and freights
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        loadNotifications();
                        view.loadAvailableFreights();
                    }
                };
                ((HomeActivity) view.getActivity()).logOut(runnable);
            }
        } else if (error instanceof IllegalStateException) {
            view.errorSearchFailure();
            if (view != null) {
                ((HomeActivity) getView().getActivity()).navigateToLogin();
            }
        } else if (error instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
        }
    }

    // endregion

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void updateConfiguration(Configuration newConfig) {

    }

    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void destroy() {

    }

    //method to get available freights page by page, skipped while a criteria search is active
    @Override
    public void getAvailableFreights(GetSearchCriteria getSearchCriteria) {
        if (!searchByCriteria) {
            // The field is reset to an empty criteria. The request below uses the method
            // parameter, which shadows the field.
            this.getSearchCriteria = new GetSearchCriteria();
            if (getView() != null) {
                getView().showProgress();
            }
            view.showProgress();
            //send pagination
            pagination = new HashMap<>();
            // Example: on the first plain request the map holds Paging.PAGE_NUMBER_CARRIERS and
            // Paging.PAGE_SIZE_CARRIERS; after two successful pages the number is two higher.
            pagination.put("X-Page-Number", X_Page_Number);
            pagination.put("X-Page-Size", X_Page_Size);

            // Results go to onSearchSuccess and any error goes to onSearchFailure, which sorts it
            // by exception type.
            searchFreightsUseCase.executeAvailable(getSearchCriteria, pagination)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(results -> onSearchSuccess(results), this::onSearchFailure);

        }
    }

    @Override
    public void getAvailableFreights(GetSearchFreightsByUserId getSearchModel) {

    }

    @Override
    public void getArchivedFreights(GetSearchMyLoad getSearchMyLoad) {

    }

    @Override
    public void getArchivedFreights(GetSearchFreightsByUserId getSearchModel) {

    }


    @Override
    public void performSearchByCriteria(GetSearchCriteria getSearchCriteria) {
        // Setting the flag makes later plain getAvailableFreights calls do nothing. Unlike
        // setSearchByCriteria, this does not empty sendSearchLoads.
        searchByCriteria = true;
        this.getSearchCriteria = getSearchCriteria;
        X_Page_Number = 0;
        //send pagination
        pagination = new HashMap<>();
        pagination.put("X-Page-Number", X_Page_Number);
        pagination.put("X-Page-Size", X_Page_Size);
        sendSearchLoadsByCriteria = new ArrayList<>();
        view.showProgress();
        searchFreightsUseCase.executeSearchByCriteriaMarket(getSearchCriteria, pagination)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> onSearchSuccessByCriteria(results), this::onSearchFailure);
    }

    public void renderFreights(List<SendSearchLoad> sendSearchLoads) {
        // The callbacks call this on the UI thread; it hides the filter panel before handing the
        // list to the fragment.
        view.hideFilters();
        view.renderAvailableFreights(sendSearchLoads);
    }

    // region getting locations from zip code and from latitude and longitude

    public void getCitiesByZipCode(CountryZipCodeCallBack callback, String code) {
        Log.i("Ret getCitiesByZipCode", code);
        // The country value comes from the first HmLc lookup entry of HomeActivity, so the view
        // must be attached to a HomeActivity whose lookups hold at least one such entry.
        CountryRequest Request = new CountryRequest(view.getActivity(), callback, code, ((Hmlc) ((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0)).getValue());
        Request.makeRequest();
    }

    public List<Address> LocationToAddress(GeoCoordinate geoCoordinate) {
        // A new Geocoder is built on every call, and at most one address is requested for the
        // coordinate.
        geocoder = new Geocoder(view.getActivity(), Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(geoCoordinate.getLatitude(), geoCoordinate.getLongitude(), 1);
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException yields an empty list rather than null, and the previous result is
            // discarded.
            addresses = new ArrayList<>();
        }
        return addresses;
    }

    // endregion

    public void performSearchByCriteriaNearbyLoads(GetSearchCriteria getSearchCriteria) {
        // Sends the criteria straight to the nearby-dropoffs endpoint with an Authorization header
        // and "changeable" set to true. Success reuses onSearchSuccess, so these results are
        // appended to the plain list and the page counter advances.
        view.showProgress();

        headers = new HashMap<>();
        headers.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));
        headers.put("changeable", true);


        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(SearchFreightsApiService.class)
                .getLoadsNearbyDropoffs(getSearchCriteria, headers)
                .enqueue(new Callback<List<SendSearchLoad>>() {
                    @Override
                    public void onResponse(Call<List<SendSearchLoad>> call, Response<List<SendSearchLoad>> response) {
                        // Progress is hidden on both success and error responses. A non-2xx
                        // response shows its raw error body in the activity's error dialog.
                        view.hideProgress();

                        if (response.isSuccessful()) {

                            onSearchSuccess(response.body());

                        } else {
                            try {
                                ((HomeActivity) view.getActivity()).ShowErrorDialogue(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<List<SendSearchLoad>> call, Throwable t) {
                        // For a transport failure, the throwable's message is shown in the error
                        // dialog.
                        view.hideProgress();

                        ((HomeActivity) view.getActivity()).ShowErrorDialogue(t.getMessage());

                    }
                });
    }

    // region handling saved searches

    protected void loadSavedSearches() {
        Timber.d("xxx 2 saved searches: ");
        headersSavedSearches = new HashMap<>();
        // The user id is read by parsing the stored login JSON with Gson and is sent as the userId
        // header together with the bearer token.
        userLogin = new Gson().fromJson(preference.getLoginModel(), UserLogin.class);
        headersSavedSearches.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));
        headersSavedSearches.put("userId", String.valueOf(userLogin.getId()));

        if (view != null) {
            view.showSearchesProgress();
        }
        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(SearchFreightsApiService.class)
                .getSavedSearches(headersSavedSearches)
                .enqueue(new Callback<List<GetSearchCriteria>>() {
                    @Override
                    public void onResponse(Call<List<GetSearchCriteria>> call, Response<List<GetSearchCriteria>> response) {
                        if (view != null) {
                            view.hideSearchesProgress();
                        }
                        // Only a 2xx response renders the searches; error responses and failures
                        // just hide the searches spinner.
                        if (response.isSuccessful()) {
                            view.renderSearches(response.body());
                            Timber.d("xxx 3 saved searches size: " + (response.body() == null ? 0 : response.body().size()));
                        }

                    }

                    @Override
                    public void onFailure(Call<List<GetSearchCriteria>> call, Throwable t) {
                        if (view != null) {
                            view.hideSearchesProgress();
                        }
                    }
                });


    }

    protected void savedSearches(GetSearchCriteria getSearchCriteria) {
        headersSavedSearches = new HashMap<>();

        // The user id is written into the caller's criteria object before it is sent, so that
        // object is changed by this call.
        userLogin = new Gson().fromJson(preference.getLoginModel(), UserLogin.class);
        headersSavedSearches.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));
        getSearchCriteria.setUserId(String.valueOf(userLogin.getId()));

        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(SearchFreightsApiService.class)
                .saveSearch(getSearchCriteria, headersSavedSearches).enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                // Success shows success_save. Both a non-2xx response and a transport failure show
                // failure_save.
                if (response.isSuccessful()) {
                    // The runnable passed to the success dialog is empty.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                        }
                    };
                    ((HomeActivity) view.getActivity()).ShowSuccessDialogue(((HomeActivity) view.getActivity()).getResources().getString(R.string.success_save), runnable);
                } else {

                    ((HomeActivity) view.getActivity()).ShowErrorDialogue(((HomeActivity) view.getActivity()).getResources().getString(R.string.failure_save));
                }
            }

            @Override
            public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {

                ((HomeActivity) view.getActivity()).ShowErrorDialogue(((HomeActivity) view.getActivity()).getResources().getString(R.string.failure_save));
            }
        });
    }
    // endregion

    // region handling notifications data

    protected void loadNotifications() {
        // Fetches the unread count with the bearer token and stores it as a string in
        // SharedNotificationsCount before telling the view to refresh.
        headersSavedSearches = new HashMap<>();
        headersSavedSearches.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));

        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(NotificationsCenterApiService.class)
                .getNotificationsCount(headersSavedSearches)
                .enqueue(new Callback<NotificationsCount>() {
                    @Override
                    public void onResponse(Call<NotificationsCount> call, Response<NotificationsCount> response) {

                        if (response.isSuccessful()) {
                            SharedNotificationsCount.getSharedNotificationsCount().setNotificationsCount(((HomeActivity) view.getActivity()), String.valueOf(response.body().getCount()));

                            view.updateNotifications();
                        } else {
                            // Only a 401 is handled. The error body is parsed into
                            // errorExceptionTokenModel, and logOut gets a runnable that calls
                            // loadNotifications again; other status codes are ignored.
                            if (response.code() == 401) {
                                try {
                                    errorExceptionTokenModel = new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            loadNotifications();
                                        }
                                    };
                                    ((HomeActivity) view.getActivity()).logOut(runnable);
                                } catch (IOException e) {
                                    // If the error body cannot be read, logOut is not called.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NotificationsCount> call, Throwable t) {

                    }
                });
    }

    // endregion
}

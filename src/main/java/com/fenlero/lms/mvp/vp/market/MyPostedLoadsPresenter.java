/*
 * Drives the screen that lists the signed-in user's own posted loads. Listing, keyword search and
 * filter-criteria search all go through the injected search use case, and each result is handed to
 * the fragment's renderAvailableFreights on the UI thread, with progress shown before the request
 * and hidden after it. Load actions (delete, end bidding, reactivate, cancel posting) and saving a
 * search call Retrofit services directly with bearer headers taken from the hosting HomeActivity,
 * and report back through that activity's dialogs or snackbars. setView must run first, and the
 * fragment's activity must be a HomeActivity, because nearly every path casts to it. The criteria
 * flag, the stored criteria and the page number are shared between the listing and criteria-search
 * methods, so the order of those calls decides which page is requested next.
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
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.NotificationsCenterApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.contants.Paging;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorMainModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsByUserId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchMyLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GetPostLoadModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getReactivateLoad.GetReActivateLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.NotificationsCount;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.android.material.snackbar.Snackbar;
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

public class MyPostedLoadsPresenter extends Presenter<MyPostedLoadsFragment> implements MyPostedLoadsContract.MyFreightsPresenter, Contract.Lifecycle {
    /**
     * Null until setView is called. Several async callbacks return early when it is null, but the
     * request-starting methods dereference it directly.
     */
    MyPostedLoadsFragment view;

    @Inject
    Retrofit retrofit;
    GetPostLoadModel getPostLoadModel;
    Geocoder geocoder;
    List<Address> addresses;

    /**
     * Sent as the X-Page-Number header. performSearchByCriteria and setSearchByCriteria reset it
     * to 0, and each criteria result increments it, so it records how many criteria pages have
     * arrived.
     */
    int X_Page_Number = Paging.PAGE_NUMBER_CARRIERS;
    int X_Page_Size = Paging.PAGE_SIZE_CARRIERS;
    /**
     * When false, getAvailableFreights replaces the stored criteria with an empty object before
     * requesting. Both branches send the criteria argument they receive, together with the current
     * page.
     */
    boolean searchByCriteria = false;

    final private SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;
    GetSearchCriteria getSearchCriteria;
    /**
     * Rebuilt from each criteria response before rendering, so the fragment gets a list owned by
     * the presenter rather than the use case's list.
     */
    List<SendSearchLoad> sendSearchLoadsByCriteria;
    Runnable runnable;
    /**
     * Reassigned with a fresh map before each request that uses it; only the Authorization entry,
     * plus cancelPosting's flag, is put in.
     */
    Map<String, Object> headers, headersSavedSearches;
    Map<String, Integer> pagination;
    UserLogin userLogin;
    private final LocalPreference preference;
    ErrorMainModel errorMainModel;
    GetReActivateLoad getReActivateLoad;

    @Inject
    public MyPostedLoadsPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }


    /**
     * Must be called before any search or action method, since they call into the fragment and its
     * activity.
     */
    public void setView(MyPostedLoadsFragment view) {
        this.view = view;
    }


    /**
     * Builds a fresh pagination map from the current page fields and asks the use case for posted
     * loads. Lists go to onSearchSuccess and errors to onSearchFailure. Example: after
     * performSearchByCriteria sets the page to 0 and its result arrives, the page is 1, so a
     * following call here with the flag still true requests page 1 with the same page size.
     */
    @Override
    public void getAvailableFreights(GetSearchCriteria getSearchCriteria) {
        if (!searchByCriteria) {
            this.getSearchCriteria = new GetSearchCriteria();
            if (view != null) {
                view.showProgress();
            }
            // Header names are used as map keys; the map is rebuilt each call so it carries the
            // current page number.
            pagination = new HashMap<>();
            pagination.put("X-Page-Number", X_Page_Number);
            pagination.put("X-Page-Size", X_Page_Size);

            searchFreightsUseCase.executePostedLoad(getSearchCriteria, pagination).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe((sendSearchLoads) -> {
                                this.onSearchSuccess(sendSearchLoads);
                            },
                            (error) -> {
                                this.onSearchFailure(error);
                            });
        } else {
            if (view != null) {
                view.showProgress();
            }
            pagination = new HashMap<>();
            pagination.put("X-Page-Number", X_Page_Number);
            pagination.put("X-Page-Size", X_Page_Size);
            searchFreightsUseCase.executePostedLoad(getSearchCriteria, pagination).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe((sendSearchLoads) -> {
                                this.onSearchSuccess(sendSearchLoads);
                            },
                            (error) -> {
                                this.onSearchFailure(error);
                            });
        }
    }

    /**
     * Keyword search for pending loads. The use case yields a single SendSearchLoad, which
     * resolves to the one-item onSearchSuccess overload. The view must already be set, because
     * showProgress is called without a null check.
     */
    @Override
    public void performSearch(String searchQuery) {
        view.showProgress();
        searchFreightsUseCase.executeSearchByKeywordPending(searchQuery)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (sendSearchLoad) -> {
                            onSearchSuccess(sendSearchLoad);
                        }
                        ,
                        (error) -> {
                            this.onSearchFailure(error);
                        });
    }

    /**
     * Switches into criteria mode and keeps the criteria so later getAvailableFreights calls
     * continue in that mode. The page restarts at 0 because this is a new query, and the previous
     * criteria results are dropped before the request.
     */
    @Override
    public void performSearchByCriteria(GetSearchCriteria getSearchCriteria) {
        this.searchByCriteria = true;
        this.getSearchCriteria = getSearchCriteria;
        X_Page_Number = 0;
        pagination = new HashMap<>();
        pagination.put("X-Page-Number", X_Page_Number);
        pagination.put("X-Page-Size", X_Page_Size);
        sendSearchLoadsByCriteria = new ArrayList<>();
        view.showProgress();
        searchFreightsUseCase.executeSearchByCriteriaMyPosted(getSearchCriteria, pagination)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((sendSearchLoadsResponse) -> {
                            onSearchSuccessCriteria(sendSearchLoadsResponse);
                        }
                        ,
                        (error) -> {
                            this.onSearchFailure(error);
                        });
    }

    /**
     * Any change of mode, in either direction, restarts paging at page 0.
     */
    public void setSearchByCriteria(boolean searchByCriteria) {
        this.X_Page_Number = 0;
        this.searchByCriteria = searchByCriteria;
    }

    /**
     * Handles a criteria-search page. It returns quietly if the view has gone, toggles the
     * fragment's filter, renders a copy of the response (an empty response still renders, as an
     * empty list), hides progress, and then advances the page.
     */
    public void onSearchSuccessCriteria(List<SendSearchLoad> sendSearchLoadsResponse) {

        if (view == null) return;

        view.toggleFilter();
        sendSearchLoadsByCriteria = new ArrayList<>();
        sendSearchLoadsByCriteria.addAll(sendSearchLoadsResponse);
        if (sendSearchLoadsResponse.size() == 0) {
            view.getActivity().runOnUiThread(() -> renderFreights(sendSearchLoadsByCriteria));
        } else {
            view.getActivity().runOnUiThread(() -> renderFreights(sendSearchLoadsByCriteria));
        }
        if (view != null) {
            view.hideProgress();

        }

        // This is the only place the page number moves forward, so the next getAvailableFreights
        // call in criteria mode asks for the following page.
        X_Page_Number++;

    }


    /**
     * Renders a plain listing result on the UI thread; an empty list is passed through like any
     * other. The page number is left unchanged.
     */
    public void onSearchSuccess(List<SendSearchLoad> sendSearchLoads) {
        if (view == null) return;

        if (sendSearchLoads.size() == 0) {
            this.view.getActivity().runOnUiThread(() -> renderFreights(sendSearchLoads));
        } else {
            this.view.getActivity().runOnUiThread(() -> renderFreights(sendSearchLoads));
        }
        if (view != null) {
            view.hideProgress();
        }
    }

    /**
     * Wraps the single keyword-search hit in a one-element list so that the same render path as
     * the list results can be used.
     */
    public void onSearchSuccess(SendSearchLoad sendSearchLoads) {
        if (view == null) return;


        List<SendSearchLoad> freights = new ArrayList<>();
        freights.add(sendSearchLoads);

        if (freights.size() == 0) {
            this.view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderFreights(freights);
                }
            });
        } else {
            this.view.getActivity().runOnUiThread(new Runnable() {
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

    /**
     * Always clears the list by rendering null, hides progress and toggles the filter, then reacts
     * by error type. Search-freight and internal-server errors show the fragment's search error.
     * Token errors log out through HomeActivity. IOException gets no further handling.
     * IllegalStateException navigates to login. Any other error type only clears the list.
     */
    public void onSearchFailure(Throwable throwable) throws IOException {
        if (view == null) return;
        view.toggleFilter();
        this.view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                renderFreights(null);
            }
        });
        if (view == null) return;

        view.hideProgress();

        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
        } else if (throwable instanceof ErrorExceptionTokenModel) {
            // Handed to HomeActivity.logOut; when it runs it refreshes the notification count and
            // asks the fragment to reload the available loads.
            Runnable logOutCallback = new Runnable() {
                @Override
                public void run() {
                    loadNotifications();

                    view.loadAvailableFreights();
                }
            };
            ((HomeActivity) view.getActivity()).logOut(logOutCallback);
        } else if (throwable instanceof IOException) {
            // network errors are ignored
        } else if (throwable instanceof IllegalStateException) {
            if (view != null)
                ((HomeActivity) view.getActivity()).navigateToLogin();
        } else if (throwable instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
        }
    }

    /**
     * Forwards to the fragment unchanged; data is null when it comes from the failure path.
     */
    public void renderFreights(List<SendSearchLoad> data) {
        view.renderAvailableFreights(data);

    }


    /**
     * The lifecycle hooks from Contract.Lifecycle are empty, so no search state is saved or
     * restored across configuration changes.
     */
    @Override
    public void destroy() {

    }

    @Override
    public void initialize(Bundle extra) {

    }

    @Override
    public void saveInstance(Bundle extra) {

    }

    @Override
    public void updateConfiguration(Configuration config) {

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

    /**
     * The archive and by-user-id overloads of the contract have no behaviour in this presenter.
     */
    @Override
    public void getArchivedFreights(GetSearchMyLoad getSearchMyLoad) {

    }

    @Override
    public void getArchivedFreights(GetSearchFreightsByUserId getSearchFreightsByUserId) {

    }

    @Override
    public void getAvailableFreights(GetSearchFreightsByUserId getSearchFreightsByUserId) {

    }

    /**
     * Only opens HomeActivity's post-confirmation dialog with the confirm_post text and the
     * fragment; any posting that follows is left to that dialog.
     */
    public void postLoad(int id) {
        ((HomeActivity) view.getActivity()).ShowPostDialogueFromLoadsMyPost(((HomeActivity) view.getActivity()).getResources().getString(R.string.confirm_post), view);

    }

    /**
     * The delete request runs only if the user accepts the confirmation dialog, which receives
     * deleteCallback. The snackbars anchor on the fragment's rv_freights view, so that view must
     * be present in fragmentView.
     */
    public void deleteLoad(int id) {

        Runnable deleteCallback = new Runnable() {
            @Override
            public void run() {

                view.showProgress();
                // Asynchronous call keyed by the load id. On success it shows a snackbar and
                // navigates to the my-posted screen so the list is rebuilt without the deleted
                // load; an error status or a transport failure both show "Failed to delete".
                RetrofitSignletone.getInstance().getClient().create(FreightsApiService.class).deleteLoad((((HomeActivity) view.getActivity()).getHeadersBearer()), id).enqueue(new Callback<SuccessModel>() {
                    @Override
                    public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                        view.hideProgress();
                        if (response.isSuccessful()) {
                            ((HomeActivity) view.getActivity()).runOnUiThread(() -> Snackbar.make(view.fragmentView.findViewById(R.id.rv_freights), "Deleted successfully", Snackbar.LENGTH_SHORT).show());
                            ((HomeActivity) view.getActivity()).navigateToMarketMyPosted();
                        } else {
                            ((HomeActivity) view.getActivity()).runOnUiThread(() -> Snackbar.make(view.fragmentView.findViewById(R.id.rv_freights), "Failed to delete", Snackbar.LENGTH_SHORT).show());
                        }

                    }

                    @Override
                    public void onFailure(Call<SuccessModel> call, Throwable t) {
                        view.hideProgress();
                        ((HomeActivity) view.getActivity()).runOnUiThread(() -> Snackbar.make(view.fragmentView.findViewById(R.id.rv_freights), "Failed to delete", Snackbar.LENGTH_SHORT).show());

                    }


                });
            }
        };
        ((HomeActivity) view.getActivity()).ShowDeleteDialogue(((HomeActivity) view.getActivity()).getResources().getString(R.string.confirm_delete), deleteCallback);

    }

    /**
     * Passes the value of the first HmLc lookup entry from HomeActivity to CountryRequest along
     * with the zip code, so the lookups must hold at least one entry. Results arrive through the
     * given callback, not through a return value.
     */
    public void getCitiesByZipCode(CountryZipCodeCallBack callback, String Zipcode) {
        Log.i("Ret getCitiesByZipCode", Zipcode);

        CountryRequest countryRequest = new CountryRequest(view.getActivity(), callback, Zipcode, ((Hmlc) ((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0)).getValue());

        countryRequest.makeRequest();
    }

    /**
     * Reverse-geocodes at most one address for the coordinate, using the device's default locale.
     * It returns null when the lookup throws IOException, and also stores the result in the
     * addresses field.
     */
    public List<Address> LocationToAddress(GeoCoordinate coord) {

        geocoder = new Geocoder(view.getActivity(), Locale.getDefault());
        try {
            // If the lookup throws IOException, null is returned.
            addresses = geocoder.getFromLocation(coord.getLatitude(), coord.getLongitude(), 1); // 1 is the maximum number of results returned
        } catch (IOException e) {
            e.printStackTrace();
            addresses = null;
        }
        return addresses;
    }

    /**
     * Ends bidding by sending the load's id with postedLoad set to false. On success it shows a
     * success dialog whose dismiss callback does nothing; an error status or a failure shows
     * failure_update. Both callbacks return early if the view is gone.
     */
    protected void endBidding(SendSearchLoad item) {

        if (view != null) {
            view.showProgress();
        }
        getPostLoadModel = new GetPostLoadModel();
        getPostLoadModel.setPostedLoad(false);
        RetrofitSignletone.getInstance().getClient().create(FreightsApiService.class).postLoad(((HomeActivity) view.getActivity()).getHeadersBearer(), item.getId(), getPostLoadModel).enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();

                if (response.isSuccessful()) {

                    Runnable dismissCallback = new Runnable() {
                        @Override
                        public void run() {


                        }
                    };
                    ((HomeActivity) view.getActivity()).ShowSuccessDialogue(view.getActivity().getResources().getString(R.string.success_update), dismissCallback);
                } else {
                    ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_update));
                }
            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_update));

            }


        });


    }

    /**
     * Reactivates a load by sending back the time windows of its first pickup point and first
     * dropoff point, together with its current status. Each list must hold at least one point,
     * because get(0) on an empty list throws before any request is sent.
     */
    protected void activateBidding(SendSearchLoad item) {

        if (view != null) {
            view.showProgress();
        }
        getReActivateLoad = new GetReActivateLoad();
        getReActivateLoad.setPickupFromTime(item.getPickupPoints().get(0).getFromTime());
        getReActivateLoad.setPickupToTime(item.getPickupPoints().get(0).getToTime());
        getReActivateLoad.setDropoffFromTime(item.getDropoffPoints().get(0).getFromTime());
        getReActivateLoad.setDropoffToTime(item.getDropoffPoints().get(0).getToTime());
        getReActivateLoad.setStatus(item.getStatus());
        RetrofitSignletone.getInstance().getClient().create(FreightsApiService.class).reActivateLoad(String.valueOf(item.getId()), ((HomeActivity) view.getActivity()).getHeadersBearer(), getReActivateLoad).enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                try {
                    if (view != null) {
                        view.hideProgress();
                    }


                    // Success text is built as reactivate_success1, a space, the load id, a space
                    // and reactivate_success2. Example: id 42 gives "<success1> 42 <success2>".
                    // Dismissing the dialog navigates back to the my-posted list.
                    if (response.isSuccessful()) {
                        runnable = () -> {
                            ((HomeActivity) view.getActivity()).navigateToMyPostedLoads();
                        };
                        ((HomeActivity) view.getActivity()).ShowSuccessDialogue((((HomeActivity) view.getActivity()).getResources().getString(R.string.reactivate_success1)) + " " + item.getId() + " " + (((HomeActivity) view.getActivity()).getResources().getString(R.string.reactivate_success2)), runnable);
                    } else {
                        // The error body is parsed as ErrorExceptionModel and its first message is
                        // shown. A null body, an empty errors list or a read failure throws into
                        // the catch, which shows the generic failure_update text instead.
                        String errorJsonString = response.errorBody().string();
                        ErrorExceptionModel error = new Gson().fromJson(errorJsonString, ErrorExceptionModel.class);
                        ((HomeActivity) view.getActivity()).ShowErrorDialogue(error.getErrors().get(0).getMessage());
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    if (view != null) {
                        ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_update));
                    }
                }

            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideProgress();

                ((HomeActivity) view.getActivity()).ShowErrorDialogue(t.getMessage());

            }
        });


    }

    /**
     * Cancels a posting by copying only the Authorization entry from the bearer headers and adding
     * cancelPosting=true as a header, with postedLoad false in the body. On success, dismissing
     * the dialog switches the bottom navigation to the freight tab.
     */
    protected void cancelPosting(SendSearchLoad item) {

        if (view != null) {
            view.showProgress();
        }
        getPostLoadModel = new GetPostLoadModel();
        getPostLoadModel.setPostedLoad(false);
        headers = new HashMap<>();
        headers.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));
        headers.put("cancelPosting", true);
        RetrofitSignletone.getInstance().getClient().create(FreightsApiService.class).cancelPostedLoad(headers, item.getId(), getPostLoadModel).enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();

                if (response.isSuccessful()) {

                    Runnable runnable = () -> {
                        if (view != null) {
                            ((HomeActivity) view.getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_freight);
                        }
                    };
                    ((HomeActivity) view.getActivity()).ShowSuccessDialogue(view.getActivity().getResources().getString(R.string.success_update), runnable);
                } else {
                    // Shows the first message from an ErrorMainModel error body. Read or parse
                    // failures are only printed, so in that case the user sees the progress hidden
                    // and nothing else.
                    try {
                        errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                        ((HomeActivity) view.getActivity()).ShowErrorDialogue(errorMainModel.getErrors().get(0).getMessage());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideProgress();

                ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_update));

            }


        });

    }

    /**
     * Sends the criteria as a saved search. The user id is read from the stored login JSON and
     * written into the caller's criteria object before sending, so that object is changed. On
     * success, dismissing the dialog does nothing.
     */
    protected void savedSearches(GetSearchCriteria getSearchCriteria) {
        headersSavedSearches = new HashMap<>();
        userLogin = new Gson().fromJson(preference.getLoginModel(), UserLogin.class);
        headersSavedSearches.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));
        getSearchCriteria.setUserId(String.valueOf(userLogin.getId()));
        RetrofitSignletone.getInstance().getClient().create(SearchFreightsApiService.class).saveSearch(getSearchCriteria, headersSavedSearches).enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if (response.isSuccessful()) {
                    Runnable success = new Runnable() {
                        @Override
                        public void run() {

                        }
                    };
                    ((HomeActivity) view.getActivity()).ShowSuccessDialogue(((HomeActivity) view.getActivity()).getResources().getString(R.string.success_save), success);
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

    /**
     * Fetches the unread notification count with the bearer Authorization header. The count is
     * stored as a string in the shared SharedNotificationsCount holder, and then the fragment is
     * told to refresh its badge. Failures are ignored, so the previously stored count stays.
     */
    protected void loadNotifications() {
        headersSavedSearches = new HashMap<>();
        headersSavedSearches.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));
        RetrofitSignletone.getInstance().getClient().create(NotificationsCenterApiService.class).getNotificationsCount(headersSavedSearches).enqueue(new Callback<NotificationsCount>() {
            @Override
            public void onResponse(Call<NotificationsCount> call, Response<NotificationsCount> response) {
                if (response.isSuccessful()) {
                    SharedNotificationsCount.getSharedNotificationsCount().setNotificationsCount(((HomeActivity) view.getActivity()), String.valueOf(response.body().getCount()));
                    view.updateNotifications();
                }
            }

            @Override
            public void onFailure(Call<NotificationsCount> call, Throwable t) {
            }


        });

    }

}

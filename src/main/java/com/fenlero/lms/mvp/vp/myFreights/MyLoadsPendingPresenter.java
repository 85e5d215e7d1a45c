/*
 * Lists the user's pending loads for a fragment and runs the actions offered on them. Results are
 * paged through SearchFreightsBySubscriberIdUseCase in either a plain mode or a criteria mode.
 * Each page is added to an in-memory list, the whole list is re-rendered on the UI thread, and
 * X_Page_Number advances after each successful page. Most other actions (start trip, cancel,
 * assign, delete, save search, break status, notification count) call Retrofit services built from
 * RetrofitSignletone and report to the fragment or to HomeActivity dialogs. setView must be called
 * first, since several methods use view without checking it. The page counter, the result lists,
 * the saved criteria and one headers map used by startTrip, cancelShipment and postOnBreak(String)
 * persist between calls.
 */
package com.fenlero.lms.mvp.vp.myFreights;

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
import com.fenlero.lms.data.net.api.OrderApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.domain.contants.Paging;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorMainModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsByUserId;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssign;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssignExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.NotificationsCount;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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

public class MyLoadsPendingPresenter extends Presenter<MyLoadsPendingFragment>
        implements MyLoadsPendingContract.MyFreightsPresenter, Contract.Lifecycle {
    /**
     * Filled by savedSearches from the login JSON stored in preference; getUserLogin parses a
     * fresh copy instead of reading this field.
     */
    UserLogin userLogin;
    /**
     * Holds the last result of LocationToAddress, or null after a geocoder I/O failure.
     */
    List<Address> addresses;
    @Inject
    Retrofit retrofit;
    /**
     * Number of the next page to request. Each successful search callback increments it, and
     * setSearchByCriteria and performSearchByCriteria reset it to 0.
     */
    int X_Page_Number = Paging.PAGE_NUMBER_CARRIERS;
    /**
     * Sent as the X-Page-Size header with every paged request; it is never changed here.
     */
    int X_Page_Size = Paging.PAGE_SIZE_CARRIERS;
    /**
     * Chooses the branch of getAvailableFreights: false pages the plain pending list, true pages
     * with the criteria saved by performSearchByCriteria.
     */
    boolean searchByCriteria = false;
    /**
     * Rebuilt before each request, so it holds the page number as it was when that request was
     * made, not the later incremented value.
     */
    Map<String, Integer> pagination;
    Map<String, Object> headersSavedSearches, headersNotifications;
    /**
     * Shared by startTrip, cancelShipment and postOnBreak(String). Keys put here stay for every
     * later request that uses this map.
     */
    Map<String, String> headers = new HashMap<>();
    /**
     * Accumulated results of the plain and keyword searches. deleteLoad passes this list to the
     * view for removing a row.
     */
    List<SendSearchLoad> sendSearchLoads = new ArrayList<>();
    /**
     * Accumulated criteria results. It stays null until setSearchByCriteria or
     * performSearchByCriteria creates it, which is why getAvailableFreights checks for null before
     * copying it.
     */
    List<SendSearchLoad> sendSearchLoadsByCriteria;
    /**
     * Source of the bearer token, the stored login JSON and the current language used in request
     * headers.
     */
    private final LocalPreference preference;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;
    /**
     * Created again on every LocationToAddress call, using the view's activity as the context.
     */
    Geocoder geocoder;
    /**
     * Set by assignToExternal to the action run after its success dialog; a later call replaces
     * it.
     */
    Runnable runnable;
    /**
     * Last error body parsed by assign, assignToMe or assignToExternal.
     */
    ErrorMainModel errorMainModel;
    EditFreightByUserUseCase editFreightByUserUseCase;

    /**
     * Fragment that receives every result. Only setView assigns it, and it is not cleared anywhere
     * here.
     */
    MyLoadsPendingFragment view;
    /**
     * Built by injection. The use cases run the search and the load-edit calls; the other network
     * calls do not go through them.
     */
    @Inject
    public MyLoadsPendingPresenter(LocalPreference preference,
                            SearchFreightsBySubscriberIdUseCase searchFreightsUseCase,
                                   EditFreightByUserUseCase editFreightByUserUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
        this.editFreightByUserUseCase = editFreightByUserUseCase;
    }

    /**
     * Must be called before any method that uses view without a null check, such as performSearch,
     * performSearchByCriteria, deleteLoad and the postLoad dialog.
     */
    public void setView(MyLoadsPendingFragment view) {
        this.view = view;
    }

    /**
     * getter
     *
     * @return the preference
     */
    protected LocalPreference getPreference() {
        return preference;
    }
    /**
     * Criteria for the current search. performSearchByCriteria stores the caller's object here,
     * and the plain branch of getAvailableFreights replaces it with an empty one.
     */
    GetSearchCriteria getSearchCriteria;
    /**
     * Filled only by onSearchSuccess(SendSearchLoad), one load per call. Nothing here ever empties
     * it.
     */
    List<SendSearchLoad> freights = new ArrayList<>();

    /**
     * Called for the first page and for each following page. Each call requests page
     * X_Page_Number, and the success callback advances the counter.
     */
    @Override
    public void getAvailableFreights(GetSearchCriteria getSearchCriteria) {

        // The first branch replaces the saved criteria with an empty GetSearchCriteria and sends
        // the plain paged request. The second pages through the criteria stored by
        // performSearchByCriteria and adds each page to the criteria results. The method argument
        // is not read in either branch.
        if (!searchByCriteria) {
            this.getSearchCriteria = new GetSearchCriteria();
            if (view != null) {
                view.showProgress();
            }
            pagination = new HashMap<>();
            pagination.put("X-Page-Number", X_Page_Number);
            pagination.put("X-Page-Size", X_Page_Size);


            // The empty criteria plus the page headers go to executePending; successful pages are
            // added to sendSearchLoads by onSearchSuccess.
            searchFreightsUseCase.executePending(this.getSearchCriteria, pagination)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe( loads -> onSearchSuccess(loads),
                            throwable -> onSearchFailure(throwable));

        } else {
            if (view != null) {
                view.showProgress();
            }
            pagination = new HashMap<>();
            pagination.put("X-Page-Number", X_Page_Number);
            pagination.put("X-Page-Size", X_Page_Size);


            // Requests the next criteria page with the criteria stored by performSearchByCriteria.
            // Paging works only if that method or setSearchByCriteria(true) ran before.
            searchFreightsUseCase.executeSearchByCriteriaMyLoads(this.getSearchCriteria, pagination)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe( loads -> {
                                // onSearchSuccessByCriteria replaces its list with what it is
                                // given, so old and new results are merged here first. For
                                // example, 20 stored loads plus a new page of 10 give it 30 to
                                // render.
                                List<SendSearchLoad> all = sendSearchLoadsByCriteria == null
                                        ? new ArrayList<SendSearchLoad>()
                                        : new ArrayList<SendSearchLoad>(sendSearchLoadsByCriteria);
                                all.addAll(loads);
                                onSearchSuccessByCriteria(all);
                            },
                            throwable -> onSearchFailure(throwable));

        }

    }

    /**
     * The overloads taking subscriber or user id objects, and successReceivedLoadGet, do no work
     * here; only the GetSearchCriteria overload loads data.
     */
    @Override
    public void getArchivedFreights(GetSearchFreightsBySubscriberId getSearchFreightsBySubscriberId) {

    }

    @Override
    public void getAvailableFreights(GetSearchFreightsBySubscriberId getSearchFreightsBySubscriberId) {

    }

    @Override
    public void getArchivedFreights(GetSearchFreightsByUserId getSearchFreightsByUserId) {

    }

    @Override
    public void getAvailableFreights(GetSearchFreightsByUserId getSearchFreightsByUserId) {

    }

    @Override
    public void successReceivedLoadGet(List<SendSearchLoad> sendSearchLoads) {

    }


    /**
     * Both lists are replaced rather than cleared, so any list the view may still hold is left as
     * it was.
     */
    public void setSearchByCriteria(boolean searchByCriteria) {
        // Restarts paging from page 0 for the next getAvailableFreights call, with an empty list.
        X_Page_Number = 0;
        sendSearchLoads = new ArrayList<>();
        sendSearchLoadsByCriteria = new ArrayList<>();
        this.searchByCriteria = searchByCriteria;
    }

    /**
     * view is used without a null check, so setView must have been called first.
     */
    @Override
    public void performSearch(String keyword) {
        view.showProgress();

        // Keyword results go through onSearchSuccess on a fresh list, and the page counter is
        // kept as it was.
        searchFreightsUseCase.executeSearchByKeywordPending(keyword)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe( loads -> {
                            // onSearchSuccess increments X_Page_Number, so the value is saved here
                            // and written back afterwards; a keyword search therefore does not
                            // move the paging position.
                            int page = X_Page_Number;
                            // Starting from a new list makes the screen show only the keyword
                            // matches and not the earlier pages as well.
                            sendSearchLoads = new ArrayList<>();
                            onSearchSuccess(loads);
                            X_Page_Number = page;
                        },
                        throwable -> onSearchFailure(throwable));
    }

    @Override
    public void performSearchByCriteria(GetSearchCriteria getSearchCriteria) {
        // Switches later getAvailableFreights calls to the criteria branch and restarts paging at
        // page 0 with these criteria.
        searchByCriteria = true;
        this.getSearchCriteria = getSearchCriteria;
        X_Page_Number = 0;

        pagination = new HashMap<>();
        pagination.put("X-Page-Number", X_Page_Number);
        pagination.put("X-Page-Size", X_Page_Size);

        // Cleared before the request so that results of an earlier criteria search are not merged
        // into the first page.
        sendSearchLoadsByCriteria = new ArrayList<>();

        view.showProgress();

        // The first page goes straight to onSearchSuccessByCriteria with no merge; pages after it
        // are merged in getAvailableFreights.
        searchFreightsUseCase.executeSearchByCriteriaMyLoads(this.getSearchCriteria, pagination)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(loads -> onSearchSuccessByCriteria(loads),
                        throwable -> onSearchFailure(throwable));
    }

    /**
     * Posts the change to the order of the given load; the load is handed back to the view on
     * success so it can update that row.
     */
    @Override
    public void startTrip(GetChangeOrder getChangeOrder, SendSearchLoad sendSearchLoad) {
        if (view != null) {
            view.showProgress();
        }

        // headers is a shared field. Authorization is overwritten on each call; loadOnBreaks uses
        // its own map, so its startTimeinMs and endTimeinMs do not go out with this request.
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        // Final copy so that the anonymous callback can refer to the load.
        final SendSearchLoad search = sendSearchLoad;

        // The load id is sent as a string path value. The callback runs later, after this method
        // has returned.
        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class).startTrip(headers, String.valueOf(sendSearchLoad.getId()), getChangeOrder).
                enqueue(new Callback<SendSuccessAddModel>() {
                    @Override
                    public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                        if (view != null) {
                            view.hideProgress();
                        }
                        // Any 2xx status counts as success; the response body is not read.
                        if (response.isSuccessful()) {
                            view.showSuccessStartTrip(search);

                        } else {
                            // On an error status the raw error body text is shown. If reading the
                            // body fails, only a stack trace is printed and the view gets no
                            // message.
                            try {
                                view.showErrorStartTrip(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                        if (view != null) {
                            view.hideProgress();
                            view.showErrorStartTrip(t.getMessage());
                        }
                    }
                });


    }

    /**
     * Only the size of the returned list is used: a reply of 3 loads renders 3. Nothing happens on
     * a network failure or when view is null at call time.
     */
    @Override
    public void loadReceivedLoadsCount() {
        if (view != null) {
            // The bearer headers come from HomeActivity, so the fragment must be attached to that
            // activity.
            RetrofitSignletone.getInstance().getClient().create(SearchFreightsApiService.class)
                    .getReceivedCount(((HomeActivity) view.getActivity()).getHeadersBearer()).enqueue(new Callback<List<SendSearchLoad>>() {
                @Override
                public void onResponse(Call<List<SendSearchLoad>> call, Response<List<SendSearchLoad>> response) {
                    if (response.isSuccessful()) {
                        view.renderReceivedLoads(response.body().size());
                    }
                }

                @Override
                public void onFailure(Call<List<SendSearchLoad>> call, Throwable t) {
                }
            });
        }

    }


    /**
     * Receives each page of a plain or keyword search.
     */
    public void onSearchSuccess(List<SendSearchLoad> search) {
        if (view == null) {
            return;
        }
        view.hideFilters();

        // Each page is appended to sendSearchLoads and the whole accumulated list is re-rendered.
        // Only setSearchByCriteria empties it, so the paged results, keyword results and the list
        // handed to deleteFromList all share it.
        sendSearchLoads.addAll(search);
        // An empty page does not blank a list that already has rows. With 10 loads from page 0 and
        // an empty page 1, the size check inside the Runnable is still 10, nothing is re-rendered,
        // and the counter still moves on to 2.
        if (search.size() == 0) {
            if (view.getActivity() != null) {
                view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sendSearchLoads.size() == 0) {
                            renderFreights(null);
                        }
                    }
                });
            }
        } else {

            // The list is rendered later on the UI thread. hideProgress and the counter increment
            // below run right away on the calling thread.
            if (view.getActivity() != null) {
                view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        renderFreights(sendSearchLoads);
                    }
                });

            }
        }

        if (view != null) {
            view.hideProgress();
        }
        // Incremented even for an empty page and even when the activity is gone, so the next
        // request asks for the page after this one.
        X_Page_Number++;

    }

    /**
     * Receives the full criteria result: the first page from performSearchByCriteria, or the
     * merged list from getAvailableFreights.
     */
    public void onSearchSuccessByCriteria(List<SendSearchLoad> searchByCriteria) {
        if (view == null) {
            return;
        }
        view.hideFilters();

        // Replaced rather than appended, because the caller already supplies the accumulated list.
        sendSearchLoadsByCriteria = new ArrayList<>();
        sendSearchLoadsByCriteria.addAll(searchByCriteria);
        // The empty-page check covers the whole list, since that is what was passed in; an empty
        // first page renders null.
        if (searchByCriteria.size() == 0) {
            if (view.getActivity() != null) {
                view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sendSearchLoadsByCriteria.size() == 0) {
                            renderFreights(null);
                        }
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
        // Shares X_Page_Number with the plain mode, which setSearchByCriteria and
        // performSearchByCriteria reset when the mode changes.
        X_Page_Number++;

    }

    /**
     * Adds one load to freights and renders all loads collected there so far. Unlike the list
     * overload, it uses view.getActivity() without a null check.
     */
    public void onSearchSuccess(SendSearchLoad search) {
        if (view == null) {
            return;
        }
        freights.add(search);
        if (freights.size() == 0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderFreights(null);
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
        X_Page_Number++;

    }


    /**
     * Called by every search path (plain, criteria and keyword) when the use case emits an error.
     */
    public void onSearchFailure(Throwable throwable) throws IOException {
        // Any failure first clears the list on screen (renderFreights(null)) before the error type
        // is examined. This includes I/O errors, which also report a search failure. A failure
        // that arrives after the fragment has left its activity is dropped.
        if (view == null || view.getActivity() == null) {
            return;
        }
        // The clear is posted to the UI thread, while the checks below run at once on the calling
        // thread.
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                renderFreights(null);
            }
        });
        if (view != null) {
            view.hideProgress();
        }
        // The checks run in order and only the first matching type acts. A type that matches none
        // of them just leaves the list cleared and the progress hidden.
        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
        } else if (throwable instanceof ErrorExceptionTokenModel) {
            // A token error asks HomeActivity to log out and passes it an action that repeats the
            // search.
            Timber.d("ret MyLoadsPending ErrorExceptionTokenModel : " + ((ErrorExceptionTokenModel) throwable).getError());
            if (view != null) {
                Runnable mActions = new Runnable() {
                    @Override
                    public void run() {
                        Timber.d("ret MyLoadsPending ErrorExceptionTokenModel : ");
                        // Repeats the search with the saved criteria and the current page number;
                        // the branch taken depends on searchByCriteria at the time the action
                        // runs.
                        getAvailableFreights(getSearchCriteria);
                    }
                };
                ((HomeActivity) view.getActivity()).logOut(mActions);
            }
        } else if (throwable instanceof IOException) {
            view.errorSearchFailure();
        } else if (throwable instanceof IllegalStateException) {
            // An IllegalStateException sends the user to the login screen instead of showing a
            // search error.
            if (view != null) {
                ((HomeActivity) view.getActivity()).navigateToLogin();

            }
        } else if (throwable instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
        }
    }

    /**
     * Passes null when there is nothing to show, so renderAvailableFreights must handle null as
     * well as a list.
     */
    public void renderFreights(List<SendSearchLoad> loads) {
        view.renderAvailableFreights(loads);
    }


    /**
     * Only asks HomeActivity for the confirm-post dialog and passes it the fragment; any posting
     * happens from that dialog.
     */
    public void postLoad(int id) {
        ((HomeActivity) view.getActivity()).ShowPostDialogueFromLoadsPending(((HomeActivity) view.getActivity()).getResources().getString(R.string.confirm_post), this.view);
    }

    /**
     * The delete request is built inside a Runnable and goes out only when HomeActivity runs it
     * from the delete dialog; nothing is sent before that.
     */
    public void deleteLoad(final int id, final int position) {
        Runnable mActions = new Runnable() {
            @Override
            public void run() {
                view.showProgress();

                // The id is the server id used by the request; position is kept only for the view
                // to remove the matching row.
                RetrofitSignletone.getInstance().getClient().create(FreightsApiService.class).deleteLoad(((HomeActivity) view.getActivity()).getHeadersBearer()
                        , id).enqueue(new Callback<SuccessModel>() {
                    @Override
                    public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                        view.hideProgress();
                        if (response.isSuccessful()) {
                            // On success the view is given sendSearchLoads, the plain-mode list,
                            // together with the id and position to remove.
                            view.deleteFromList(id, position, sendSearchLoads);
                        } else {
                            try {
                                ((HomeActivity) view.getActivity()).ShowErrorDialogue(response.errorBody().string());

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessModel> call, Throwable t) {
                        // A network failure only hides progress; no message is shown.
                        view.hideProgress();
                    }
                });
            }
        };
        ((HomeActivity) view.getActivity()).ShowDeleteDialogue(((HomeActivity) view.getActivity()).getResources().getString(R.string
                .confirm_delete), mActions);
    }

    /**
     * Uses the value of the first Hmlc entry from HomeActivity's lookups as the country for the
     * zip code request. The result goes to the supplied callback, not to this presenter.
     */
    public void getCitiesByZipCode(CountryZipCodeCallBack countryZipCodeCallBack, String zipCode) {
        Log.i("Ret getCitiesByZipCode", zipCode);
        CountryRequest countryRequest = new CountryRequest(view.getActivity(), countryZipCodeCallBack, zipCode, ((Hmlc) ((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0)).getValue());
        countryRequest.makeRequest();
    }

    public List<Address> LocationToAddress(GeoCoordinate currentLocation) {
        // Asks for at most one address. On IOException the method returns null.
        geocoder = new Geocoder(view.getActivity(), Locale.getDefault());

        try {

            // Geocoder.getFromLocation is synchronous, so the calling thread waits for the lookup.
            // The list it returns may be empty when nothing matches.
            addresses = geocoder.getFromLocation(currentLocation.getLatitude(),
                    currentLocation.getLongitude(), 1);
        } catch (IOException e) {
            e.printStackTrace();
            addresses = null;

        }

        // Returns the same list that is kept in the addresses field.
        return addresses;
    }
    /**
     * Assigns the order described by getAssign. A success shows the server's message; an error
     * shows a single message text.
     */
    protected void assign(GetAssign getAssign) {
        if (view != null) {
            view.showProgress();
        }
        // A local map, so this request does not add to or read the shared headers field.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class).assign(headers, getAssign).enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if (view != null) {
                    view.hideProgress();

                }
                if (response.isSuccessful()) {
                    // The body of a successful response must carry a message, since
                    // showSuccessAssign reads it.
                    showSuccessAssign(response.body());
                } else {
                    try {
                        // The error body is parsed as ErrorMainModel, and only the first error's
                        // message reaches the view; a body without errors shows the HTTP status.
                        errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                        if (errorMainModel != null && errorMainModel.getErrors() != null && !errorMainModel.getErrors().isEmpty())
                            showErrorAssign(errorMainModel.getErrors().get(0).getMessage());
                        else
                            showErrorAssign(response.message());

                    } catch (IOException | JsonParseException e) {
                        // If the error body cannot be read or is not valid JSON, the exception
                        // text is shown as the error instead.
                        e.printStackTrace();
                        showErrorAssign(e.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                }
                // On a network failure the throwable's message is shown; it may be null.
                showErrorAssign(t.getMessage());
            }
        });
    }

    /**
     * Assigns the order to the current user and marks it started at once through the Started
     * header.
     */
    protected void assignToMe(GetAssign getAssign) {
        if (view != null) {
            view.showProgress();

        }
        // Object values are needed because Started is sent as a boolean next to the string token.
        Map<String, Object> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        headers.put("Started", true);

        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class).assignToMe(headers, getAssign).enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if (view != null) {
                    view.hideProgress();
                }
                if (response.isSuccessful()) {
                    // The response body is not read; the view gets the load that HomeActivity
                    // holds as current.
                    view.showSuccessStartTrip(((HomeActivity) view.getActivity()).getCurrentLoad());
                } else {
                    try {
                        // Takes the first error's message. A body that cannot be parsed or has no
                        // errors raises an exception that is caught below, so in that case only a
                        // stack trace is printed.
                        errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                        showErrorAssign(errorMainModel.getErrors().get(0).getMessage());

                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();

                }
                showErrorAssign(t.getMessage());

            }
        });
    }

    /**
     * Hides the assign section before showing the success text, so the text appears with the
     * section already gone.
     */
    protected void showSuccessAssign(SendSuccessAddModel sendSuccessAddModel) {
        if (view != null) {
            view.hideAssignSection();
            view.successAssignForMe(sendSuccessAddModel.getMessage());

        }
    }

    /**
     * Used by every assign path for both error bodies and network failures.
     */
    protected void showErrorAssign(String Error) {
        view.errorAssignForMe(Error);
    }

    /**
     * Cancels the order of the given load and hands the same load back to the view on success.
     */
    public void cancelShipment(GetChangeOrder getChangeOrder, SendSearchLoad sendSearchLoad) {

        if (view != null) {
            view.showProgress();
        }

        // This uses the same shared headers map as startTrip, so any keys already put there are
        // sent as well.
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());

        // The load id is passed as a string path value, as in startTrip.
        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class).cancelOrder(headers, String.valueOf(sendSearchLoad.getId()), getChangeOrder).
                enqueue(new Callback<SendSuccessAddModel>() {
                    @Override
                    public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                        if (view != null) {
                            view.hideProgress();
                        }
                        if (response.isSuccessful()) {
                            // The body of a successful response is not read; any 2xx status counts
                            // as success.
                            view.showSuccessCancelOrder(sendSearchLoad);

                        } else {
                            try {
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
                            view.showErrorCancelOrder(t.getMessage());
                        }
                    }
                });

    }

    protected void cancelOrder(GetChangeOrder getChangeOrder, SendSearchLoad sendSearchLoad) {

    }


    /**
     * The lifecycle callbacks below do no work, so the presenter keeps its lists, page counter and
     * view across them.
     */
    @Override
    public void initialize(Bundle savedInstance) {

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

    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void updateConfiguration(Configuration newConfig) {

    }

    /**
     * Sends the edited load terms through EditFreightByUserUseCase and reports to the view through
     * onAddFreightSuccess or onAddFreightFailure.
     */
    protected void updateLoadTerms(GetAddLoad getAddLoad) {

        getAddLoad.setId(getAddLoad.getId());
        view.showProgress();

        // The success value is a SendSuccessAddModel, not a list of loads; onAddFreightSuccess
        // does not read it.
        editFreightByUserUseCase.executeForOrder(getAddLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe( loads -> onAddFreightSuccess(loads),
                        throwable -> onAddFreightFailure(throwable));


    }
    private void onAddFreightSuccess(SendSuccessAddModel sendSearchLoad) {
        view.hideProgress();
        view.successAddFreight();
    }

    /**
     * Each known error type is reduced to one message for the view, I/O errors included.
     */
    private void onAddFreightFailure(Throwable throwable) throws IOException {
        view.hideProgress();
        // Only the first error of ErrorExceptionSearchFreightModel is shown. Any other type leaves
        // the user with only the progress hidden.
        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            view.errorAddFreightFailure(((ErrorExceptionSearchFreightModel) throwable).getErrors().get(0).getMessage());

        } else if (throwable instanceof ErrorExceptionTokenModel) {
            view.errorAddFreightFailure(((ErrorExceptionTokenModel) throwable).getMessage());

        } else if (throwable instanceof IOException) {
            view.errorAddFreightFailure(throwable.getMessage());
        } else if (throwable instanceof IllegalStateException) {
            view.errorAddFreightFailure(((IllegalStateException) throwable).getMessage());
        } else if (throwable instanceof ErrorExceptionInternalServerModel) {
            view.errorAddFreightFailure(((ErrorExceptionInternalServerModel) throwable).getMessage());
        }
    }

    /**
     * Saves the given criteria on the server for the logged-in user and reports the outcome in a
     * HomeActivity dialog.
     */
    protected void savedSearches(GetSearchCriteria getSearchCriteria) {
        headersSavedSearches = new HashMap<>();
        // The stored login JSON is parsed each time so that the user id matches the current login.
        userLogin = new Gson().fromJson(preference.getLoginModel(), UserLogin.class);
        // Only the Authorization entry of HomeActivity's bearer headers is copied into a new map.
        headersSavedSearches.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));
        // Changes the caller's criteria object, which keeps this user id after the call.
        getSearchCriteria.setUserId(String.valueOf(userLogin.getId()));

        RetrofitSignletone.getInstance().getClient().create(SearchFreightsApiService.class).saveSearch(getSearchCriteria, headersSavedSearches).
                enqueue(new Callback<SendSuccessAddModel>() {
                    @Override
                    public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                        if (response.isSuccessful()) {
                            // The success dialog is given an action that does nothing, so closing
                            // it has no further effect.
                            Runnable successAction = new Runnable() {
                                @Override
                                public void run() {

                                }
                            };

                            ((HomeActivity) view.getActivity()).ShowSuccessDialogue(((HomeActivity) view.getActivity()).getResources().getString(R.string.success_save), successAction);
                        } else {
                            ((HomeActivity) view.getActivity()).ShowErrorDialogue(((HomeActivity) view.getActivity()).getResources().getString(R.string.failure_save));
                        }
                    }

                    // A network failure shows the same save-failure text as an error status.
                    @Override
                    public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                        ((HomeActivity) view.getActivity()).ShowErrorDialogue(((HomeActivity) view.getActivity()).getResources().getString(R.string.failure_save));
                    }
                });
    }

    /**
     * Assigns the load to an external party. On success a dialog is shown whose action moves the
     * user to the pending freights screen.
     */
    protected void assignToExternal(GetAssignExternal getAssignExternal, SendSearchLoad sendSearchLoad) {
        if (view != null) {
            view.showProgress();

        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        // Sends the user's current language setting, unlike the other assign calls.
        headers.put("Accept-Language",preference.getCurrentLanguage());
        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class).assignToExternal(headers, getAssignExternal, String.valueOf(sendSearchLoad.getId())).enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if (view != null) {
                    view.hideProgress();

                }
                if (response.isSuccessful()) {

                    // The action is stored in the shared runnable field and runs only when
                    // HomeActivity runs it from the success dialog.
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            ((HomeActivity) view.getActivity()).navigateToMyFreightsPending();
                        }
                    };

                    ((HomeActivity) view.getActivity()).ShowSuccessDialogue(view.getActivity().getResources().getString(R.string.shipment_request_success1)+view.getActivity().getResources().getString(R.string.shipment_request_success2), runnable);
                } else {
                    try {
                        // As in assignToMe, a body that cannot be parsed or has no errors only
                        // prints a stack trace.
                        errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                        showErrorAssign(errorMainModel.getErrors().get(0).getMessage());

                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                }
                showErrorAssign(t.getMessage());

            }
        });
    }

    /**
     * Great-circle distance between two points by the spherical law of cosines, returned as a
     * string in kilometres rounded to two decimals. Example: (0,0) to (0,1) gives a cosine of
     * about 0.99985, an arc of 1 degree, 69.09 miles and "111.19".
     */
    public String calculateDistance(GeoPoint start, GeoPoint end) {

        // Only the longitude difference is needed; the latitudes go into the sine and cosine terms
        // below.
        double longDiff = start.getLongitude() - end.getLongitude();
        double distance = Math.sin(deg2rad(start.getLatitude())) * Math.sin(deg2rad(end.getLatitude()))
                + Math.cos(deg2rad(start.getLatitude())) * Math.cos(deg2rad(end.getLatitude())) * Math.cos(deg2rad(longDiff));

        // The cosine is clamped to [-1, 1] before acos. For equal or nearly equal points, rounding
        // can push it slightly past 1, and acos would then give NaN; here the result is "0.0".
        distance = Math.acos(Math.max(-1.0, Math.min(1.0, distance)));
        distance = rad2deg(distance);
        // Degrees of arc times 60 give nautical miles, and 1.1515 turns them into statute miles;
        // the next line turns miles into kilometres.
        distance = distance * 60 * 1.1515;
        distance = distance * 1.609344;
        // Rounds to two decimals, for example 111.1896 becomes 111.19.
        distance = Math.round(distance * 100.0) / 100.0;
        return String.valueOf(distance);// in kiloMeters

    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Fetches the unread notification count and stores it in the shared SharedNotificationsCount
     * holder before asking the view to refresh.
     */
    protected void loadNotifications() {
        headersNotifications = new HashMap<>();
        // Reuses only the Authorization value from HomeActivity's bearer headers.
        headersNotifications.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));

        RetrofitSignletone.getInstance().getClient().create(NotificationsCenterApiService.class).getNotificationsCount(headersNotifications)
                .enqueue(new Callback<NotificationsCount>() {
                    @Override
                    public void onResponse(Call<NotificationsCount> call, Response<NotificationsCount> response) {
                        if (response.isSuccessful()) {
                            // The count is stored as a string. The view is told to update only
                            // after it has been set.
                            SharedNotificationsCount.getSharedNotificationsCount().setNotificationsCount((HomeActivity) view.getActivity(),
                                    String.valueOf(response.body().getCount()));
                            view.updateNotifications();

                        }
                    }

                    @Override
                    public void onFailure(Call<NotificationsCount> call, Throwable t) {
                    }
                });

    }

    /**
     * Parses the stored login JSON again on every call; the result is not cached.
     */
    protected UserLogin getUserLogin() {
        return new Gson().fromJson(getPreference().getLoginModel(), UserLogin.class);
    }

    protected void loadOnBreaks() {
        // A local map is used, so these keys are not sent with later startTrip, cancelShipment
        // and postOnBreak(String) requests. Both time bounds are sent as "0".
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        headers.put("startTimeinMs", String.valueOf(0));
        headers.put("endTimeinMs", String.valueOf(0));

        // The user id comes from getUserLogin, so a missing stored login stops this call before
        // any request is made.
        RetrofitSignletone.getInstance().getClient().create(VehiclesApiService.class)
                .getOnBreakes(headers, getUserLogin().getId().toString()).
                enqueue(new Callback<List<SentOnBreak>>() {
                    @Override
                    public void onResponse(Call<List<SentOnBreak>> call, Response<List<SentOnBreak>> response) {
                        if (response.isSuccessful()) {
                            // The whole list of breaks goes to the view, which sets its break
                            // switch from it. Failures are ignored.
                            view.adjustSwitchOnBreak(response.body());
                        }

                    }

                    @Override
                    public void onFailure(Call<List<SentOnBreak>> call, Throwable t) {

                    }
                });
    }

    /**
     * Posts a break change through the shared headers map. Apart from progress and error handling
     * it takes no action on success.
     */
    protected void postOnBreak(SentOnBreak sentOnBreak, String breakTypeTitle) {
        // Prints the request body as JSON to standard output before sending it.
        System.out.println("ret postOnBreak : " + new Gson().toJson(sentOnBreak));
        if (view != null) {
            view.showProgress();
        }

        // Overwrites only Authorization in the shared map, so other keys already put there go out
        // with this request too.
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());

        RetrofitSignletone.getInstance().getClient().create(VehiclesApiService.class).postOnBreak(headers, sentOnBreak).
                enqueue(new Callback<SentOnBreak>() {
                    @Override
                    public void onResponse(Call<SentOnBreak> call, Response<SentOnBreak> response) {
                        if (view != null) {
                            view.hideProgress();
                        }
                        // Beyond hiding progress, an error code shows an error.
                        if (!response.isSuccessful() && view != null && view.getActivity() != null) {
                            ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_save));
                        }
                    }


                    @Override
                    public void onFailure(Call<SentOnBreak> call, Throwable t) {
                        if (view != null) {
                            view.hideProgress();
                        }
                        if (view != null && view.getActivity() != null) {
                            ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_save));
                        }
                    }
                });
    }

    /**
     * Posts a break change and then runs the caller's action once the server accepts it.
     */
    protected void postOnBreak(SentOnBreak sentOnBreak, final Runnable runnable) {
        System.out.println("ret postOnBreak : " + new Gson().toJson(sentOnBreak));
        if (view != null) {
            view.showProgress();
        }

        // A local map, unlike the other overload, so only Authorization is sent.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());

        RetrofitSignletone.getInstance().getClient().create(VehiclesApiService.class).postOnBreak(headers, sentOnBreak).
                enqueue(new Callback<SentOnBreak>() {
                    @Override
                    public void onResponse(Call<SentOnBreak> call, Response<SentOnBreak> response) {
                        if (view != null) {
                            view.hideProgress();
                        }
                        // The caller's action runs only on a successful response. It does not run
                        // on an error status or a network failure, which show an error instead.
                        if (response.isSuccessful()) {
                            // Runs on the thread that delivers the Retrofit callback, after
                            // progress has been hidden.
                            runnable.run();
                        } else if (view != null && view.getActivity() != null) {
                            ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_save));
                        }
                    }


                    @Override
                    public void onFailure(Call<SentOnBreak> call, Throwable t) {
                        if (view != null) {
                            view.hideProgress();
                        }
                        if (view != null && view.getActivity() != null) {
                            ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_save));
                        }
                    }
                });
    }
}

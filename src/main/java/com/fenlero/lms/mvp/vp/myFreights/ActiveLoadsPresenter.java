/*
 * Drives the active-loads list of an ActiveLoadsFragment. Paged active-load queries, keyword
 * searches and criteria searches go through the use case, and results are rendered on the UI
 * thread. X_Page_Number rises after each successful list result and drops to 0 when the search
 * mode changes; sendSearchLoads piles up plain pages, while sendSearchLoadsByCriteria holds only
 * the latest criteria page. Failures clear the list and branch on exception type, with a token
 * error logging out and replaying the last search. Side helpers look up zip code cities,
 * reverse-geocode coordinates, load the notification count and read or post on-break state.
 * setView must be called before searching.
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
import com.fenlero.lms.data.net.api.NotificationsCenterApiService;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.domain.contants.Paging;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsByUserId;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.NotificationsCount;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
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

public class ActiveLoadsPresenter extends Presenter<ActiveLoadsFragment> implements ActiveLoadsContract.MyFreightsPresenter, Contract.Lifecycle {

    private final LocalPreference preference;
    /**
     * X_Page_Number starts at Paging.PAGE_NUMBER_CARRIERS, drops to 0 in setSearchByCriteria and
     * performSearchByCriteria, and rises by one after each successful list result, even an empty
     * one. X_Page_Size stays at its constant.
     */
    int X_Page_Number = Paging.PAGE_NUMBER_CARRIERS, X_Page_Size = Paging.PAGE_SIZE_CARRIERS;
    /**
     * Chooses the branch in getAvailableFreights; performSearchByCriteria sets it to true.
     */
    boolean searchByCriteria = false;
    /**
     * Rebuilt from scratch on every criteria result, so it only ever holds the latest criteria
     * page.
     */
    List<SendSearchLoad> sendSearchLoadsByCriteria;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;
    /**
     * This class appends to this list, so pages pile up across calls to getAvailableFreights
     * until the search mode is switched.
     */
    List<SendSearchLoad> sendSearchLoads = new ArrayList<>();
    /**
     * Last criteria stored by performSearchByCriteria or by the plain branch of
     * getAvailableFreights; the token-error fallback passes it back in.
     */
    GetSearchCriteria getSearchCriteria;
    /**
     * Null means a token error falls back to getAvailableFreights; otherwise it replays the last
     * keyword or criteria search.
     */
    Runnable retrySearch;
    /**
     * Set through setView. performSearch, performSearchByCriteria and renderFreights use it
     * without a null check, so it must be set first.
     */
    ActiveLoadsFragment view;
    Map<String, Object> headers;
    /**
     * Rebuilt before each paged request from the current counters, keyed by the X-Page-Number and
     * X-Page-Size names.
     */
    Map<String, Integer> pagination;
    Geocoder geocoder;
    List<Address> addresses;
    /**
     * Filled by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    public ActiveLoadsPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }

    public void setView(ActiveLoadsFragment view) {
        this.view = view;
    }

    public LocalPreference getPreference() {
        return preference;
    }

    /**
     * Asks for the page named by X_Page_Number. After setSearchByCriteria(false), the first call
     * requests page 0, onSearchSuccess moves the counter to 1, and the next call requests page 1.
     * Both branches hand the argument, not the field, to the use case.
     */
    @Override
    public void getAvailableFreights(GetSearchCriteria criteria) {
        retrySearch = null;

        if (!searchByCriteria) {
            // The plain branch stores a fresh ACTIVE criteria object in the field, which the
            // token-error fallback later passes back here.
            getSearchCriteria = new GetSearchCriteria();
            getSearchCriteria.setLoadStatus("ACTIVE");
            if (view != null)
                view.showProgress();
            pagination = new HashMap<>();
            pagination.put("X-Page-Number", X_Page_Number);
            pagination.put("X-Page-Size", X_Page_Size);

            // subscribeOn puts the subscription on the main thread. The IOException that
            // onSearchFailure declares is allowed because RxJava's Consumer.accept may throw.
            searchFreightsUseCase.executeActive(criteria, pagination)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (List<SendSearchLoad> sendSearchLoad) -> {
                                onSearchSuccess(sendSearchLoad);
                            },
                            throwable -> onSearchFailure(throwable)
                    );
        } else {
            if (view != null)
                view.showProgress();
            pagination = new HashMap<>();
            pagination.put("X-Page-Number", X_Page_Number);
            pagination.put("X-Page-Size", X_Page_Size);
            searchFreightsUseCase.executeActive(criteria, pagination)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            sendSearchLoad -> {
                                onSearchSuccess(sendSearchLoad);
                            },
                            throwable -> onSearchFailure(throwable)
                    );
        }


    }

    /**
     * Switching mode starts over: the page counter returns to 0 and the accumulated list is
     * emptied, so pages from the old mode are not mixed into the new results.
     */
    public void setSearchByCriteria(boolean searchByCriteria) {
        X_Page_Number = 0;
        sendSearchLoads = new ArrayList<>();
        this.searchByCriteria = searchByCriteria;
    }

    @Override
    public void performSearch(String keyword) {
        retrySearch = () -> performSearch(keyword);
        view.showProgress();
        searchFreightsUseCase.executeSearchByKeywordPending(keyword)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        sendSearchLoad -> {
                            onSearchSuccess(sendSearchLoad);
                        },
                        throwable -> onSearchFailure(throwable)
                );
    }

    @Override
    public void performSearchByCriteria(GetSearchCriteria getSearchCriteria) {
        // Starts a fresh criteria search from page 0. The mode flag, stored criteria, retry action
        // and result list are reset before the request, so the success handler and a token retry
        // both see this search.
        searchByCriteria = true;
        this.getSearchCriteria = getSearchCriteria;
        retrySearch = () -> performSearchByCriteria(getSearchCriteria);
        X_Page_Number = 0;
        pagination = new HashMap<>();
        pagination.put("X-Page-Number", X_Page_Number);
        pagination.put("X-Page-Size", X_Page_Size);
        sendSearchLoadsByCriteria = new ArrayList<>();
        view.showProgress();
        searchFreightsUseCase.executeSearchByCriteriaMyLoads(this.getSearchCriteria, pagination)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        sendSearchLoads -> {
                            onSearchSuccessByCriteria(sendSearchLoads);
                        },
                        throwable -> onSearchFailure(throwable)
                );
    }


    /**
     * Appends each page to sendSearchLoads and renders the whole accumulated list. An empty page
     * renders null only while nothing has been gathered, so an empty later page leaves the shown
     * rows in place. Example: page 0 brings 10 loads and all 10 are shown; page 1 brings 0,
     * nothing is re-rendered, and the counter still moves to 2.
     */
    public void onSearchSuccess(List<SendSearchLoad> list) {
        // Without an activity there is nothing to post to, so the result is dropped and neither
        // the list nor the counter changes.
        if (view.getActivity() == null) return;
        sendSearchLoads.addAll(list);
        if (list.size() == 0)
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (sendSearchLoads.size() == 0)
                        renderFreights(null);
                }
            });
        else {
            view.getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    renderFreights(sendSearchLoads);
                }
            });
        }

        view.hideProgress();
        view.successSearch();
        X_Page_Number++;

    }

    /**
     * Wraps one load in a one-item list and renders that. It does not touch sendSearchLoads or the
     * page counter, and it does not call successSearch.
     */
    public void onSearchSuccess(SendSearchLoad sendSearchLoad) {
        if (view == null) return;

        List<SendSearchLoad> freights = new ArrayList<>();
        freights.add(sendSearchLoad);

        if (freights.size() == 0)
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderFreights(null);

                }
            });
        else {
            view.getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    renderFreights(freights);
                }
            });
        }
        if (view != null)
            view.hideProgress();
    }

    /**
     * Renders only this page, since the list field is rebuilt from it alone; earlier criteria
     * pages are not kept. Filters are hidden first.
     */
    public void onSearchSuccessByCriteria(List<SendSearchLoad> list) {
        if (view == null) return;
        view.hideFilters();

        sendSearchLoadsByCriteria = new ArrayList<>();
        sendSearchLoadsByCriteria.addAll(list);

        if (list.size() == 0) {
            if (view.getActivity() != null)
                view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sendSearchLoadsByCriteria.size() == 0)
                            renderFreights(null);
                    }
                });
        } else {
            if (view.getActivity() != null)
                view.getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // The runnable reads the field when it runs, so if a newer result has
                        // replaced it by then, that newer list is rendered.
                        renderFreights(sendSearchLoadsByCriteria);
                    }
                });
        }

        if (view != null)
            view.hideProgress();
        X_Page_Number++;

    }

    public void onSearchFailure(Throwable throwable) throws IOException {
        // Async failures can arrive after the fragment is gone; nothing is done then.
        if (view == null || view.getActivity() == null) return;
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                renderFreights(null);
            }
        });

        view.hideProgress();
        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
        } else if (throwable instanceof ErrorExceptionTokenModel) {
            if (view != null) {
                // After logout the runnable repeats the last keyword or criteria search, or else
                // retries getAvailableFreights with the stored getSearchCriteria.
                final Runnable retry = retrySearch;
                // The runnable is handed to HomeActivity.logOut; the host must be a HomeActivity
                // or the cast throws ClassCastException.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (retry != null)
                            retry.run();
                        else
                            getAvailableFreights(getSearchCriteria);
                    }
                };

                ((HomeActivity) view.getActivity()).logOut(runnable);
            }
        } else if (throwable instanceof IllegalStateException) {
            if (view != null)
                ((HomeActivity) view.getActivity()).navigateToLogin();
        } else if (throwable instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
        }

    }

    /**
     * Null means there is nothing to show. Callers post this through runOnUiThread so the view is
     * updated on the UI thread.
     */
    public void renderFreights(List<SendSearchLoad> sendSearchLoads) {
        view.renderAvailableFreights(sendSearchLoads);
    }

    @Override
    public void getArchivedFreights(GetSearchFreightsBySubscriberId criteria) {

    }


    @Override
    public void getArchivedFreights(GetSearchFreightsByUserId criteria) {

    }

    @Override
    public void getAvailableFreights(GetSearchFreightsByUserId criteria) {
    }


    /**
     * The lifecycle callbacks here do nothing; the page counter, lists and retry action live only
     * in this object.
     */
    @Override
    public void initialize(Bundle bundle) {


    }

    @Override
    public void saveInstance(Bundle bundle) {

    }

    @Override
    public void updateConfiguration(Configuration configuration) {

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

    //MAPS
    public void getCitiesByZipCode(CountryZipCodeCallBack countryZipCodeCallBack, String userInput) {

        Log.i("Ret getCitiesByZipCode", userInput);
        // The request uses the value of the first HmLc lookup of the host, so the host must be a
        // HomeActivity with at least one such lookup loaded. Cities come back through the given
        // callback.
        CountryRequest countryRequest = new CountryRequest(view.getActivity(),
                countryZipCodeCallBack, userInput,
                ((Hmlc) ((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0)).getValue());
        countryRequest.makeRequest();

    }

    /**
     * Asks for at most one address. On IOException null is returned.
     */
    public List<Address> LocationToAddress(GeoCoordinate coordinate) {
        // A new Geocoder with the device's default locale is built on each call. getFromLocation
        // runs synchronously, so the caller waits for it, and the result also stays in the
        // addresses field.
        geocoder = new Geocoder(view.getActivity(), Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(coordinate.getLatitude(), coordinate.getLongitude(), 1);
        } catch (IOException e1) {
            addresses = null;
            e1.printStackTrace();
        }
        return addresses;
    }

    /**
     * Reads the notification count with the shared RetrofitSignletone client, copying the
     * Authorization value from the host activity's bearer headers. A successful reply stores the
     * count as a string in SharedNotificationsCount and asks the view to refresh; error codes and
     * network failures are ignored.
     */
    protected void loadNotifications() {
        headers = new HashMap<>();
        headers.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));
        RetrofitSignletone.getInstance().getClient().create(NotificationsCenterApiService.class).getNotificationsCount(headers).enqueue(new Callback<NotificationsCount>() {
            @Override
            public void onResponse(Call<NotificationsCount> call, Response<NotificationsCount> response) {
                // The reply may come after the fragment is gone, so it is dropped then.
                if (view == null || view.getActivity() == null) return;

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

    protected UserLogin getUserLogin() {
        return new Gson().fromJson(getPreference().getLoginModel(), UserLogin.class);
    }

    /**
     * Asks for the on-break entries of the logged-in user, whose id comes from the stored login
     * through getUserLogin. A successful list goes to view.adjustSwitchOnBreak, and failures are
     * ignored.
     */
    protected void loadOnBreaks() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        headers.put("startTimeinMs", "0");
        headers.put("endTimeinMs", "0");
        RetrofitSignletone.getInstance().getClient().create(VehiclesApiService.class).getOnBreakes(headers, getUserLogin().getId().toString() ).enqueue(new Callback<List<SentOnBreak>>() {
            @Override
            public void onResponse(Call<List<SentOnBreak>> call, Response<List<SentOnBreak>> response) {
                if (response.isSuccessful()) {
                    view.adjustSwitchOnBreak(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<SentOnBreak>> call, Throwable t) {

            }
        });
    }

    /**
     * Posts an on-break record while progress is shown, and nothing runs afterwards. Only failures
     * reach the user, through the failure_save message.
     */
    protected void postOnBreak(SentOnBreak sentOnBreak, String string) {

        System.out.println("ret postOnBreak : " + new Gson().toJson(sentOnBreak));
        Map<String, String> headers = new HashMap<>();

        if (view != null)
            view.showProgress();
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        RetrofitSignletone.getInstance().getClient().create(VehiclesApiService.class).postOnBreak(headers, sentOnBreak).enqueue(new Callback<SentOnBreak>() {
            @Override
            public void onResponse(Call<SentOnBreak> call, Response<SentOnBreak> response) {
                // Progress is hidden whatever the response; an error code also shows an error.
                if (view != null)
                    view.hideProgress();
                if (!response.isSuccessful() && view != null && view.getActivity() != null)
                    ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_save));
            }

            // A network failure, with no HTTP reply, ends like an error code: progress is hidden
            // and failure_save is shown if the activity is still there.
            @Override
            public void onFailure(Call<SentOnBreak> call, Throwable t) {
                if (view != null)
                    view.hideProgress();
                if (view != null && view.getActivity() != null)
                    ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_save));
            }
        });

    }

    /**
     * Sends the same post as the String overload, but the runnable is the follow-up on success, so
     * it must not be null.
     */
    protected void postOnBreak(SentOnBreak sentOnBreak, Runnable runnable) {
        System.out.println("ret postOnBreak : " + new Gson().toJson(sentOnBreak));
        if (view != null)
            view.showProgress();

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        RetrofitSignletone.getInstance().getClient().create(VehiclesApiService.class).postOnBreak(headers, sentOnBreak).enqueue(new Callback<SentOnBreak>() {
            @Override
            public void onResponse(Call<SentOnBreak> call, Response<SentOnBreak> response) {
                if (view != null)
                    view.hideProgress();
                // The runnable runs only on a successful response. Error codes hide progress and
                // show an error.
                if (response.isSuccessful()) {
                    runnable.run();
                } else if (view != null && view.getActivity() != null) {
                    ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_save));
                }
            }

            // The runnable is skipped on a network failure; only the error message is shown.
            @Override
            public void onFailure(Call<SentOnBreak> call, Throwable t) {
                if (view != null)
                    view.hideProgress();
                if (view != null && view.getActivity() != null)
                    ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_save));
            }
        });

    }
}

/*
 * Drives the bids list screen. The fetch and search methods show progress and subscribe to a
 * BidUseCase stream. Every result goes to onSearchSuccess or onSearchFailure, which post the list
 * (or null) through renderBids to the fragment's activity and hide progress. The use-case
 * subscriptions build up in one CompositeDisposable that destroy clears. Cancelling a bid and
 * reading the notification count skip the use case: they enqueue Retrofit calls from
 * RetrofitSignletone with a bearer header. setView must come first, because the fetches do nothing
 * while the view is null.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.R;
import com.fenlero.lms.application.SharedNotificationsCount;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.data.net.api.NotificationsCenterApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetAcceptBid;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteriaBids;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.NotificationsCount;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Presenter for the bids list. It loads bids through BidUseCase and hands them to BidsFragment,
 * and it makes the cancel and notification-count calls directly over Retrofit. Its lifecycle
 * callbacks save nothing; destroy releases the kept bid subscriptions.
 */
public class BidsPresenter extends Presenter<BidsFragment> implements BidsContract.MyBidsPresenter, Contract.Lifecycle {

    /**
     * Set only through setView. The fetch, search and result methods return early while it is
     * null, but renderBids and loadNotifications assume it is set.
     */
    BidsFragment view;
    private final LocalPreference preference;
    private final BidUseCase bidUseCase;
    /**
     * Holds each subscription made by the fetch and search methods, so destroy can dispose them
     * together. The Retrofit callbacks in cancelBid and loadNotifications are not tracked here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Inject
    Retrofit retrofit;
    /**
     * Rebuilt on each loadNotifications call, holding only the Authorization entry taken from
     * HomeActivity.
     */
    Map<String, Object> headers;

    // --------------------------- Constructors  -------------------------

    @Inject
    public BidsPresenter(LocalPreference preference, BidUseCase useCase) {
        this.preference = preference;
        this.bidUseCase = useCase;

    }

    public void setView(BidsFragment view) {
        this.view = view;
    }


    @Override
    public void getMyBids(String StatusId, String Page) {

        if (view != null) {
            view.showProgress();
            // Unless released at destroy, the result goes to onSearchSuccess or onSearchFailure.
            // Both post rendering back through the fragment's activity.
            disposables.add(bidUseCase.getMyBids(StatusId, Page)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendSearchBids -> onSearchSuccess(sendSearchBids)
                            , throwable -> onSearchFailure(throwable)));
        }

    }

    /**
     * No-argument variant that leaves status and page to BidUseCase. Results take the same success
     * and failure path as the filtered fetch.
     */
    public void getMyBids() {

        if (view != null) {
            view.showProgress();
            disposables.add(bidUseCase.getMyBids()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendSearchBids -> onSearchSuccess(sendSearchBids)
                            , throwable -> onSearchFailure(throwable)));
        }

    }

    /**
     * Both branches post the same renderBids call, so an empty list is still handed to
     * renderAvailableBids. hideProgress and successSearch run at once on the calling thread, which
     * can be before the posted render runs. If the fragment has no activity, nothing is rendered,
     * but progress is still hidden.
     */
    public void onSearchSuccess(final List<SendSearchBid> bids) {
        if (view == null) return;
        if (bids.size() == 0) {
            if (view.getActivity() != null) {
                view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        renderBids(bids);
                    }
                });
            }
        } else {
            if (view.getActivity() != null) {
                view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        renderBids(bids);

                    }
                });
            }

        }
        if (view != null) {
            view.hideProgress();
            view.successSearch();
        }
    }

    /**
     * Every failure hides progress and renders null. Only the four exception types checked below
     * also call errorSearchFailure; any other throwable ends with a null list and no error call.
     */
    public void onSearchFailure(Throwable throwable) throws IOException {
        Timber.d("ret bids failure : ");

        if (view == null) return;
        if (view != null) {

            view.hideProgress();
            if (view.getActivity() != null) {
                view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        renderBids(null);

                    }
                });
            }
        }

        // All four branches make the same call, so a throwable type not listed here never reaches
        // errorSearchFailure.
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
     * Filters by the criteria through BidUseCase.searchByStatus. Results go through the same
     * renderBids path as a plain fetch.
     */
    @Override
    public void performSearchByCriteria(GetSearchCriteriaBids getSearchCriteria) {

        if (view != null) {
            view.showProgress();
            disposables.add(bidUseCase.searchByStatus(getSearchCriteria)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendSearchBids -> onSearchSuccess(sendSearchBids)
                            , throwable -> onSearchFailure(throwable)));
        }

    }

    /**
     * Same flow as performSearchByCriteria, but it asks the use case's searchById with the same
     * criteria type.
     */
    public void performSearchById(GetSearchCriteriaBids getSearchCriteria) {

        if (view != null) {
            view.showProgress();
            disposables.add(bidUseCase.searchById(getSearchCriteria)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendSearchBids -> onSearchSuccess(sendSearchBids)
                            , throwable -> onSearchFailure(throwable)));
        }

    }


    /**
     * Free-text queries have no effect; searches work only through the criteria-based methods.
     */
    @Override
    public void performSearch(String query) {

    }

    /**
     * Calls the view without a null check and relies on the guards in its callers.
     */
    public void renderBids(List<SendSearchBid> bids) {

        view.renderAvailableBids(bids);

    }

    /**
     * Sends getAcceptBid to BidApiService.acceptBid, with bidId passed as text (42 becomes "42")
     * and the header "bearer " plus the stored token. A successful reply shows a combined bid and
     * success text only while the fragment is added. A 401 passes the raw error body to
     * showBidActionUserError; any other code passes it to showBidActionError.
     */
    protected void cancelBid(int bidId, GetAcceptBid getAcceptBid) {

        Map<String, String> bidHeaders = new HashMap<>();
        bidHeaders.put("Authorization", "bearer " + preference.getAuthorizationToken());

        if (view != null)
            view.showProgress();

        RetrofitSignletone.getInstance().getClient().create(BidApiService.class).acceptBid(bidHeaders, String.valueOf(bidId), getAcceptBid).enqueue(new Callback<GetAcceptBid>() {
            @Override
            public void onResponse(Call<GetAcceptBid> call, Response<GetAcceptBid> response) {
                if (view != null)
                    view.hideProgress();

                if (response.isSuccessful()) {
                    if (view != null && view.isAdded())
                        view.showBidActionSuccess(view.getResources().getString(R.string.bid) + " " +
                                view.getResources().getString(R.string.success_updated));
                } else if (response.code() == 401) {

                    // Reading errorBody().string() can throw IOException. The exception is only
                    // printed, and no error is shown.
                    try {
                        view.showBidActionUserError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        view.showBidActionError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Transport or conversion failures only hide progress, and no message reaches the
            // view.
            @Override
            public void onFailure(Call<GetAcceptBid> call, Throwable t) {
                if (view != null) view.hideProgress();
            }
        });
    }

    /**
     * The fragment's activity must be a HomeActivity, since its bearer header is reused here. On
     * success the count is stored as text in SharedNotificationsCount (7 becomes "7"), and then
     * updateNotifications is called. Failures and non-successful replies leave the stored count as
     * it was.
     */
    protected void loadNotifications() {
        headers = new HashMap<>();
        headers.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));

        RetrofitSignletone.getInstance().getClient().create(NotificationsCenterApiService.class).getNotificationsCount(headers).enqueue(new Callback<NotificationsCount>() {
            @Override
            public void onResponse(Call<NotificationsCount> call, Response<NotificationsCount> response) {
                if (response.isSuccessful()) {
                    SharedNotificationsCount.getSharedNotificationsCount().setNotificationsCount((HomeActivity) view.getActivity(), String.valueOf(response.body().getCount()));

                    view.updateNotifications();

                }
            }

            @Override
            public void onFailure(Call<NotificationsCount> call, Throwable t) {

            }
        });
    }

    @Override
    public void updateConfiguration(Configuration newConfiguration) {

    }

    @Override
    public void initialize(Bundle savedInstance) {

    }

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
    public void saveInstance(Bundle bundle) {

    }

    /**
     * clear disposes every held subscription but keeps the container usable, so later fetches can
     * still add to it. Pending Retrofit calls from cancelBid and loadNotifications are not
     * cancelled.
     */
    @Override
    public void destroy() {
        disposables.clear();
    }
}

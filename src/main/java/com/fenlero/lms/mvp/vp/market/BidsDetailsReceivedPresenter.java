/*
 * Drives the received-bid details view. It fetches one bid through BidUseCase and sends bid
 * actions directly to the server with Retrofit, reporting progress and outcomes to a
 * BidsDetailsReceivedFragment. The fragment is supplied through setView, and the fetch callbacks
 * return early while it is null. A fetch ends in onSearchSuccess or onSearchFailure. cancelBid,
 * acceptBid and rejectBid each build auth and language headers from LocalPreference and handle the
 * asynchronous reply in their own Callback. The lifecycle hooks have empty bodies.
 */
package com.fenlero.lms.mvp.vp.market;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchMyLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetAcceptBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BidsDetailsReceivedPresenter extends Presenter<BidsDetailsReceivedFragment> implements BidsDetailsReceivedContract.BidsDetailsPresenter, Contract.Lifecycle {
    /**
     * Assigned only by setView. It is read by the fetch and bid-action methods;
     * getAvailableFreights goes through the base class's getView() instead.
     */
    BidsDetailsReceivedFragment view;
    /**
     * Filled by member injection after the constructor returns, so the constructor cannot use it.
     */
    @Inject
    Retrofit retrofit;

    private final LocalPreference preference;
    private final BidUseCase bidUseCase;

    /**
     * The preference store supplies the header values for bid actions, and the use case performs
     * the bid fetch. Both are final once constructed.
     */
    @Inject
    public BidsDetailsReceivedPresenter(LocalPreference preference, BidUseCase bidUseCase) {
        this.preference = preference;
        this.bidUseCase = bidUseCase;
    }

    protected LocalPreference getPreference() {
        return preference;
    }

    public void setView(BidsDetailsReceivedFragment view) {
        this.view = view;
    }

    @Override
    public void initialize(Bundle bundle) {

    }

    @Override
    public void updateConfiguration(Configuration configuration) {

    }

    /**
     * sendSearchBid is final so the anonymous Runnable can capture it. Rendering is posted to the
     * activity's UI thread, but hideProgress and successSearch run on the calling thread. When
     * this is called off the UI thread, those two can run before renderBidData.
     */
    public void onSearchSuccess(final SendSearchBid sendSearchBid) {

        // With no fragment attached, the method returns before any view call, including hiding
        // progress.
        if (view == null) {
            return;
        }
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.renderBidData(sendSearchBid);
            }
        });
        view.hideProgress();
        view.successSearch();

    }

    /**
     * Progress is hidden for any throwable, but only four exception types show an error. For
     * example, a plain IOException that arrives here only clears the progress indicator.
     */
    public void onSearchFailure(Throwable throwable) throws IOException {

        if (view == null) {
            return;
        }
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
        view.hideProgress();
        // All four branches call the same errorSearchFailure, so the type checks only decide
        // whether an error is shown at all.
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
    public void saveInstance(Bundle state) {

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


    /**
     * Uses the base class's getView() rather than the view field set by setView.
     */
    @Override
    public void getAvailableFreights(GetSearchMyLoad searchLoad) {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    /**
     * Shows progress before subscribing. The result then goes to onSearchSuccess and any error to
     * onSearchFailure, and each hides progress when a view is attached.
     */
    public void getBidDetails(String bidId) {
        if (view != null) {
            view.showProgress();
        }
        // The error lambda may call onSearchFailure despite its checked IOException because
        // RxJava's Consumer.accept is declared to throw Exception.
        bidUseCase.getBidDetails(bidId)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((result)->{onSearchSuccess(result);},(Throwable throwable) -> onSearchFailure(throwable));
    }

    @Override
    public void getArchivedFreights(GetSearchMyLoad searchLoad) {

    }

    /**
     * Sends the bid payload for the given id, turned into a string path value, through
     * BidApiService.acceptBid. The reply is handled as in acceptBid, except that a transport
     * failure opens no error dialog.
     */
    protected void cancelBid(int id, GetAcceptBid bid) {
        Map<String, String> headersMap = new HashMap<>();
        // The token gets a lowercase "bearer " prefix. By Java string concatenation, a null token
        // becomes the text "bearer null" rather than an exception.
        headersMap.put("Authorization", "bearer " + preference.getAuthorizationToken());
        headersMap.put("Accept-Language", preference.getCurrentLanguage());

        if (view != null) {
            view.showProgress();
        }
        // A new service proxy is created from the RetrofitSignletone client on every call. enqueue
        // runs the request asynchronously, and on Android Retrofit delivers the Callback on the
        // main thread by default.
        RetrofitSignletone.getInstance().getClient().create(BidApiService.class).
                acceptBid(headersMap, String.valueOf(id), bid).enqueue(new Callback<GetAcceptBid>() {
            @Override
            public void onResponse(Call<GetAcceptBid> call, Response<GetAcceptBid> response) {
                if (view != null) {
                    view.hideProgress();
                }

                // Any 2xx status counts as success, and the message joins two string resources
                // with one space. A 401 goes to showBidActionUserError, and every other status to
                // showBidActionError, each with the raw error-body text.
                if (response.isSuccessful()) {
                    view.showBidActionSuccess(view.getResources().getString(R.string.bid) + " " + view.getResources().getString(R.string.success_updated));
                } else if (response.code() == 401) {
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

            // Called when no HTTP response was received. It only hides progress and reports
            // nothing to the user.
            @Override
            public void onFailure(Call<GetAcceptBid> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                }
            }
        });
    }

    /**
     * Makes the same request as cancelBid. The only difference is that a transport failure also
     * opens the host activity's error dialog with the throwable's message.
     */
    protected void acceptBid(int id, GetAcceptBid bid) {
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("Authorization", "bearer " + preference.getAuthorizationToken());
        headersMap.put("Accept-Language", preference.getCurrentLanguage());

        if (view != null) {
            view.showProgress();
        }
        RetrofitSignletone.getInstance().getClient().create(BidApiService.class).
                acceptBid(headersMap, String.valueOf(id), bid).enqueue(new Callback<GetAcceptBid>() {
            @Override
            public void onResponse(Call<GetAcceptBid> call, Response<GetAcceptBid> response) {
                if (view != null) {
                    view.hideProgress();
                }

                if (response.isSuccessful()) {
                    view.showBidActionSuccess(view.getResources().getString(R.string.bid) + " " + view.getResources().getString(R.string.success_updated));
                } else if (response.code() == 401) {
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

            // The cast requires the fragment to be hosted by HomeActivity; any other host activity
            // causes a ClassCastException here.
            @Override
            public void onFailure(Call<GetAcceptBid> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                    ((HomeActivity) view.getActivity()).ShowErrorDialogue(t.getMessage());
                }
            }
        });
    }

    /**
     * Unlike the other two actions, this one does not single out a 401: every unsuccessful status
     * goes to showBidActionError.
     */
    protected void rejectBid(int id, GetAcceptBid bid) {
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("Authorization", "bearer " + preference.getAuthorizationToken());
        headersMap.put("Accept-Language", preference.getCurrentLanguage());

        if (view != null) {
            view.showProgress();
        }
        RetrofitSignletone.getInstance().getClient().create(BidApiService.class).
                acceptBid(headersMap, String.valueOf(id), bid).enqueue(new Callback<GetAcceptBid>() {
            @Override
            public void onResponse(Call<GetAcceptBid> call, Response<GetAcceptBid> response) {
                if (view != null) {
                    view.hideProgress();
                }

                if (response.isSuccessful()) {
                    view.showBidActionSuccess(view.getResources().getString(R.string.bid) + " " + view.getResources().getString(R.string.success_updated));
                } else {
                    try {
                        view.showBidActionError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<GetAcceptBid> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                }
            }
        });
    }
}

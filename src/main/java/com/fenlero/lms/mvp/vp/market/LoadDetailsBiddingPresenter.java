/*
 * Presenter for the load details bidding screen. It loads received bids through BidUseCase and
 * pushes them into the fragment, and it sends accept, reject, reactivate and delete requests as
 * asynchronous Retrofit calls with their own callbacks. The shared state is the view reference
 * from setView, and setView must run first: getReceivedBids does nothing while view is null, and
 * the reactivate and delete calls read their headers from the view's activity. Outcomes go back to
 * the fragment as progress, success and error calls, or to HomeActivity as error dialogues and
 * navigation. The lifecycle hooks hold no logic.
 */
package com.fenlero.lms.mvp.vp.market;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorMainModel;
import com.fenlero.lms.domain.exceptions.ErrorModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetAcceptBid;
import com.fenlero.lms.domain.model.getFromServerEvents.getReactivateLoad.GetReActivateLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class LoadDetailsBiddingPresenter extends Presenter<LoadDetailsBiddingFragment> implements LoadDetailsBiddingContract.LoadDetailsBiddingPresenter,
        Contract.Lifecycle{

    /**
     * Set by member injection after construction rather than through the constructor.
     */
    @Inject
    Retrofit retrofit;

    private final LocalPreference preference;

    /**
     * Null until setView is called; the null checks below guard calls made before that.
     */
    LoadDetailsBiddingFragment view;

    private final BidUseCase bidUseCase;
    /**
     * Rebuilt on each activateBidding call and then holds the request body of the latest one.
     */
    GetReActivateLoad getReActivateLoad;

    @Inject
    public LoadDetailsBiddingPresenter(LocalPreference preference, BidUseCase bidUseCase) {
        this.preference = preference;
        this.bidUseCase = bidUseCase;
    }

    public void setView(LoadDetailsBiddingFragment view) {
        this.view = view;
    }

    public LocalPreference getPreference() {
        return preference;
    }


    /**
     * Shows progress and subscribes to the received-bids stream for postId; the result arrives in
     * onSearchSuccess or onSearchFailure.
     */
    @Override
    public void getReceivedBids(String postId){
        if (view == null){
            return;
        }
        if (view == null){
            return ;
        }
        view.showProgress();
        // Only subscription is placed on the main thread. The thread the handlers run on depends
        // on where BidUseCase emits, which is why they post rendering through runOnUiThread.
        bidUseCase.getReceived(postId)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchSuccess, this::onSearchFailure);
    }




    /**
     * Renders a non-empty list on the UI thread; an empty list posts a runnable that does nothing,
     * so renderBids is not called. Either way, progress is then hidden and success is reported.
     * For example, zero bids leaves whatever the view last rendered, while three bids are passed
     * to renderBids.
     */
    public void onSearchSuccess(List<SendSearchBid>bids){
        Timber.d("ret bids success : ");
        if (view == null){
            return;
        }
        if (bids.size()==0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {


                }
            });
        }else {
            view.getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    renderBids(bids);
                }
            });
        }
        view.hideProgress();
        view.successSearch();
    }

    /**
     * Clears the list by rendering null, then reports the error. The four listed exception types
     * reach errorSearchFailure; any other throwable shows the error dialogue with its message.
     */
    public  void onSearchFailure(Throwable e) throws IOException {
        Timber.d("ret bids failure : ");
        if (view == null){
            return;
        }
        view.hideProgress();
        view.getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                renderBids(null);
            }

        });
        // The final branch casts the activity to HomeActivity, so this path needs the fragment to
        // be hosted there. For example, an IOException takes that branch and its message is shown
        // in the dialogue.
        if (e instanceof ErrorExceptionSearchFreightModel){
            view.errorSearchFailure();
        }else if (e instanceof ErrorExceptionTokenModel){
            view.errorSearchFailure();
        }else if (e instanceof IllegalStateException){
            view.errorSearchFailure();
        }else if (e instanceof ErrorExceptionInternalServerModel){
            view.errorSearchFailure();
        }else {
            ((HomeActivity) view.getActivity()).ShowErrorDialogue(e.getMessage());
        }

    }

    /**
     * Forwards without a null check on view. Both callers check view before posting the runnable
     * that calls this.
     */
    public void renderBids(List<SendSearchBid>bids){
        view.renderBids(bids);
    }


    /**
     * Builds the auth and language headers from preference, creates a BidApiService from the
     * RetrofitSignletone client and posts the body for bidId asynchronously. On success it shows
     * the bid string joined to success_updated. A 401 sends the error body text to
     * showBidActionUserError, other error codes go to showBidActionError, and a transport failure
     * shows HomeActivity's dialogue.
     */
    protected void acceptBid(int bidId,GetAcceptBid getAcceptBid){
        HashMap<String ,String >headers=new HashMap<>();
        // The value is the literal prefix "bearer " plus the stored token; for example, token abc
        // gives "bearer abc".
        headers.put("Authorization","bearer "+preference.getAuthorizationToken());
        headers.put("Accept-Language", preference.getCurrentLanguage());
        if(view != null)
        view.showProgress();
        // A new service proxy is created on every call from the RetrofitSignletone client, not
        // from the injected retrofit field.
        RetrofitSignletone.getInstance().getClient().create(BidApiService.class)
                .acceptBid(headers,String.valueOf(bidId), getAcceptBid).enqueue(new Callback<GetAcceptBid>() {
            @Override
            public void onResponse(Call<GetAcceptBid> call, Response<GetAcceptBid> response) {
                if(view != null)
                    view.hideProgress();
                if (response.isSuccessful()){

                    view.showBidActionSuccess(view.getResources().getString(R.string.bid) + " " + view.getResources().getString(R.string.success_updated));


                }else {
                    try {
                        if (response.code() == 401) {
                            view.showBidActionUserError(response.errorBody().string());
                        } else {

                            view.showBidActionError(response.errorBody().string());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAcceptBid> call, Throwable t) {
                if(view != null) {
                    view.hideProgress();
                    ((HomeActivity)view.getActivity()).ShowErrorDialogue(t.getMessage());
                }
            }
        });

    }
    /**
     * Posts the body for bidId through BidApiService.acceptBid, as acceptBid does. Unlike
     * acceptBid, every non-success code goes to showBidActionError, and a transport failure only
     * hides progress.
     */
    protected void rejectBid(int bidId,GetAcceptBid getAcceptBid){
        HashMap<String ,String >headers=new HashMap<>();
        headers.put("Authorization","bearer "+preference.getAuthorizationToken());
        headers.put("Accept-Language", preference.getCurrentLanguage());
        if(view != null)
            view.showProgress();
        RetrofitSignletone.getInstance().getClient().create(BidApiService.class)
                .acceptBid(headers,String.valueOf(bidId), getAcceptBid).enqueue(new Callback<GetAcceptBid>() {
            @Override
            public void onResponse(Call<GetAcceptBid> call, Response<GetAcceptBid> response) {
                if(view != null)
                    view.hideProgress();
                if (response.isSuccessful()){

                    view.showBidActionSuccess(view.getResources().getString(R.string.bid) + " " + view.getResources().getString(R.string.success_updated));


                }else {
                    try {
                        view.showBidActionError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAcceptBid> call, Throwable t) {
                if(view != null)
                    view.hideProgress();
            }
        });

    }


    /**
     * Copies the time windows of the first pickup point and the first drop-off point, plus the
     * item's status, into a new GetReActivateLoad and sends it with the item's id as a string.
     * Both point lists need at least one entry, or get(0) throws before any request is made.
     */
    protected void activateBidding(SendSearchLoad item) {
        if(view != null)
        view.showProgress();

        getReActivateLoad=new GetReActivateLoad();
        getReActivateLoad.setPickupFromTime(item.getPickupPoints().get(0).getFromTime());
        getReActivateLoad.setPickupToTime(item.getPickupPoints().get(0).getToTime());
        getReActivateLoad.setDropoffFromTime(item.getDropoffPoints().get(0).getFromTime());
        getReActivateLoad.setDropoffToTime(item.getDropoffPoints().get(0).getToTime());
        getReActivateLoad.setStatus(item.getStatus());

        // Headers come from HomeActivity.getHeadersBearer rather than being built from preference
        // as in the bid calls, so view must already be set here.
        RetrofitSignletone.getInstance().getClient().create(FreightsApiService.class).reActivateLoad(String.valueOf(item.getId()),((HomeActivity)view.getActivity()).getHeadersBearer(),
                getReActivateLoad).enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                if(view != null)
                    view.hideProgress();
                // On success, control passes to HomeActivity to show the posted loads list.
                if (response.isSuccessful()){

                    ((HomeActivity)view.getActivity()).navigateToMyPostedLoads();

                }else {
                    try {

                        // Parses the error body as ErrorMainModel JSON. A malformed body or an
                        // empty errors list throws a RuntimeException, which the catch below
                        // handles together with IOException by only printing it.
                        ErrorMainModel apiError = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);

                        // only the first reported error is shown
                        ErrorModel firstError = apiError.getErrors().get(0);
                        ((HomeActivity)view.getActivity()).ShowErrorDialogue(firstError.getMessage());

                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                if(view != null)
                    view.hideProgress();
                ((HomeActivity)view.getActivity()).ShowErrorDialogue(t.getMessage());
            }
        });

    }
    /**
     * Sends a delete for the item's id with HomeActivity's bearer headers. Success navigates to
     * the posted loads list, an error response shows the raw error body text in a dialogue, and a
     * transport failure shows the throwable's message.
     */
    protected void deleteLoad(SendSearchLoad item) {
        if(view != null)
        view.showProgress();

        RetrofitSignletone.getInstance().getClient().create(FreightsApiService.class).deleteLoad(((HomeActivity)view.getActivity()).getHeadersBearer(), item.getId()).enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                if(view != null)
                    view.hideProgress();
                if (response.isSuccessful()){

                    ((HomeActivity)view.getActivity()).navigateToMyPostedLoads();

                }else {
                    try {

                        ((HomeActivity)view.getActivity()).ShowErrorDialogue(response.errorBody().string());

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                if(view != null)
                    view.hideProgress();
                ((HomeActivity)view.getActivity()).ShowErrorDialogue(t.getMessage());
            }
        });

    }




    /**
     * The Contract.Lifecycle hooks below do no work: nothing is saved to or restored from a
     * Bundle, and configuration changes are ignored.
     */
    @Override
    public void initialize(Bundle savedState) {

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
    public void start() {

    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void updateConfiguration(Configuration configuration) {

    }
}

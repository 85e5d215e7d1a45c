/*
 * Drives the place-bid screen: it holds a fragment reference set through setView, checks the
 * entered price, sends the bid through the bid use case and turns the single success or error
 * result into fragment callbacks. placeBid shows progress, subscribes, and keeps the subscription
 * in a CompositeDisposable that destroy clears, so results arriving after teardown are dropped. Of
 * the lifecycle hooks, only destroy does anything. setView has to come first: placeBid does
 * nothing while view is null, and validate and onAddFailure call into view directly.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionLoginModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetPlaceBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Retrofit;

import timber.log.Timber;

public class PlaceBiddingPresenter extends Presenter<PlaceBiddingFragment> implements PlaceBiddingContract.PlaceBidPresenter, Contract.Lifecycle {


    private final LocalPreference preference;
    private final BidUseCase bidUseCase;
    /**
     * Collects every bid subscription made by placeBid so destroy can dispose them all at once;
     * clear, unlike dispose, leaves the container usable for later bids.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stays null until setView is called.
     */
    PlaceBiddingFragment view;

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    public PlaceBiddingPresenter(LocalPreference preference, BidUseCase bidUseCase){
        this.preference=preference;
        this.bidUseCase=bidUseCase;
    }


    @Override
    public void initialize(Bundle state) {

    }
    /**
     * Must be called before placeBid, validate or any result callback, since those use the view.
     */
    public void setView(PlaceBiddingFragment view){
        this.view=view;
    }

    /**
     * Gives the fragment access to the injected preference store.
     */
    public LocalPreference getPreferences(){
        return preference;
    }
    @Override
    public void updateConfiguration(Configuration configuration) {

    }

    @Override
    public void resume() {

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
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void destroy() {
        // Disposes all pending bid requests so their callbacks no longer reach the fragment.
        disposables.clear();
    }
    /**
     * @param getPlaceBid place bid model
     */
    @Override
    public void placeBid(GetPlaceBid getPlaceBid) {
        // Without a view there is nowhere to show progress or results, so no request is sent.
        if (view != null) {

            view.showProgress();

            // Subscription happens on the Android main thread; success goes to onAddSuccess and
            // any error to onAddFailure.
            disposables.add(bidUseCase.execute(getPlaceBid)
                    .subscribeOn(AndroidSchedulers.mainThread())

                    .subscribe(model -> {

                        onAddSuccess(model);
                    }, e -> onAddFailure(e)));

        }

    }

    /**
     * @param freightResponseModel model response
     */

    public void onAddSuccess(SendSuccessAddModel freightResponseModel) {

        if (view != null) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });

            // Progress is hidden first, then the fragment is told the bid was added.
            view.hideProgress();
            view.successAddEdit();

        }
    }

    /**
     * @param t give us the exceptions errors
     */
    public void onAddFailure(Throwable t) throws IOException {
        // Logging happens before dispatch, so error types that match none of the branches below
        // still leave a log entry even though the view only gets hideProgress.
        Timber.e(t);
        view.hideProgress();

        // Only the first entry of the error list is shown, so if a 401 error carries three
        // messages, just getErrors().get(0) reaches the view. This case goes to errorDocuments,
        // while the other cases go to errorAddEditFailure.
        if (t instanceof ErrorExceptionLoginModel.ErrorExceptionLogin401Model) {
            ErrorExceptionLoginModel.ErrorExceptionLogin401Model error = (ErrorExceptionLoginModel.ErrorExceptionLogin401Model) t;
            view.errorDocuments(error.getErrors().get(0).getMessage());
        } else if (t instanceof ErrorExceptionSearchFreightModel) {
            ErrorExceptionSearchFreightModel error = (ErrorExceptionSearchFreightModel) t;
            view.errorAddEditFailure(error.getErrors().get(0).getMessage());
        } else if (t instanceof ErrorExceptionTokenModel) {

            ErrorExceptionTokenModel error = (ErrorExceptionTokenModel) t;
            // Token errors carry a single error string rather than a list.
            view.errorAddEditFailure(error.getError());
        } else if (t instanceof IllegalStateException) {

            view.errorAddEditFailure(t.getMessage());
        } else if (t instanceof ErrorExceptionInternalServerModel) {
            ErrorExceptionInternalServerModel error = (ErrorExceptionInternalServerModel) t;
            view.errorAddEditFailure(error.getMessage());
        }
    }

    /**
     * @param getPlaceBid model for place bid
     * @return true if the bid value is set
     */
    public boolean validate(GetPlaceBid getPlaceBid) {
        // Earlier field errors are cleared first, so a price that passes leaves no stale error on
        // screen.
        view.resetErrors();

        // if error is exist
        if (getPlaceBid.getPrice().equals("") || getPlaceBid.getPrice()==0) {
            // A price matching either check is rejected and the field shows the empty_error
            // string; any other price returns true.
            view.errorBidValue(view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }
        return true;
    }
}

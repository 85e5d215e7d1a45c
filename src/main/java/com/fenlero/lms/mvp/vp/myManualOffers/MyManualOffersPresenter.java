/*
 * Presents manual offers for a subscriber. getAvailableOffers with a subscriber-id request shows
 * progress, runs the search use case, and routes the resulting list to onSearchSuccess or any
 * error to onSearchFailure. Both callbacks use the view field set by setView and return early
 * while it is null, so setView must run before results arrive for anything to appear. On success a
 * non-empty list is rendered on the activity's UI thread, then progress is hidden and success is
 * reported; on failure progress is hidden and an error is shown. Subscriptions share one
 * CompositeDisposable that destroy() clears.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchManualOfferBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchManualOffersByUserId;
import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchManualOffersBySubscriberIdUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MyManualOffersPresenter extends Presenter<MyManualOffersFragment>
        implements MyManualOffersContract.MyManualOffersPresenter, Contract.Lifecycle {

    @Inject
    Retrofit retrofit;
    MyManualOffersFragment view;
    private final LocalPreference preference;
    private final SearchManualOffersBySubscriberIdUseCase searchManualOffersUseCase;
    /**
     * Collects the subscriptions started by getAvailableOffers so that destroy() can cancel any
     * that are still running in one step.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public MyManualOffersPresenter(LocalPreference localPreference, SearchManualOffersBySubscriberIdUseCase searchManualUseCase) {
        this.preference = localPreference;
        this.searchManualOffersUseCase = searchManualUseCase;
    }

    /**
     * The result callbacks read this field rather than getView(), so the caller must set it before
     * a search completes.
     */
    public void setView(MyManualOffersFragment view) {
        this.view = view;
    }

    public LocalPreference getPreference() {
        return preference;
    }

    @Override
    public void getAvailableOffers(GetSearchManualOfferBySubscriberId manualOffer) {
        // Progress is shown through the base class getView(), not the view field; if getView()
        // returns null the search still starts.
        if (getView() != null) {
            getView().showProgress();
        }
        // The lambdas pass the list to onSearchSuccess and any Throwable to onSearchFailure.
        // Moving the work to the UI thread for rendering happens inside onSearchSuccess through
        // runOnUiThread, not with an observeOn here.
        disposables.add(this.searchManualOffersUseCase.execute(manualOffer)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        offer -> onSearchSuccess(offer),
                        error -> onSearchFailure(error)
                ));
    }

    /**
     * For example, a list of 3 offers posts renderOffers to the UI thread, while a list of 0
     * renders nothing. In both cases progress is then hidden and successSearch is called, so an
     * empty result is still reported as a success.
     */
    public void onSearchSuccess(List<ManualOffer> offerManualOffers) {
        if (view == null) return;

        if (offerManualOffers.size() == 0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderOffers(offerManualOffers);
                }
            });
        }
        view.hideProgress();
        view.successSearch();
    }

    /**
     * Every throwable hides progress and shows the failure message.
     */
    public void onSearchFailure(Throwable throwable) throws IOException {
        if (view == null) return;

        view.hideProgress();
        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
        } else if (throwable instanceof ErrorExceptionTokenModel) {
            view.errorSearchFailure();
        } else if (throwable instanceof IllegalStateException) {
            view.errorSearchFailure();
        } else if (throwable instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
        } else {
            view.errorSearchFailure();
        }
    }

    /**
     * Needs a non-null view. It is reached from the UI-thread runnable after onSearchSuccess has
     * already checked the field.
     */
    public void renderOffers(List<ManualOffer> collection) {
        view.renderAvailableOffers(collection);
    }

    @Override
    public void getAvailableOffers(GetSearchManualOffersByUserId manualOffer) {

    }

    @Override
    public void getArchivedOffers(GetSearchManualOfferBySubscriberId manualOffer) {

    }

    @Override
    public void getArchivedOffers(GetSearchManualOffersByUserId manualOffer) {

    }

    @Override
    public void destroy() {
        // clear() cancels the current subscriptions but, unlike dispose(), leaves the container
        // usable, so a later getAvailableOffers call can still add to it.
        disposables.clear();
    }

    @Override
    public void initialize(Bundle bundle) {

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
    public void updateConfiguration(Configuration configuration) {

    }

    @Override
    public void saveInstance(Bundle bundle) {

    }
}

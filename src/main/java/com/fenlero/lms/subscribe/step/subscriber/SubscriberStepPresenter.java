/*
 * Loads lookup data for the subscriber step and reports progress and failure to its fragment.
 * fetchLookups shows progress, runs the lookup use case and subscribes to its result. On success
 * it stores the Lookups and hides progress; on failure it passes the error message to the view.
 * The view comes from getView in the Presenter base class, so one must be attached before
 * fetchLookups runs.
 */
package com.fenlero.lms.subscribe.step.subscriber;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.model.lookup.Language;
import com.fenlero.lms.domain.model.lookup.Package;
import com.fenlero.lms.domain.model.lookup.Plan;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * SubscriberStepPresenter class
 */

public class SubscriberStepPresenter extends Presenter<SubscriberStepFragment> implements SubscriberStepContract.SubscriberStepPresenter, Contract.Lifecycle {

    // region Fields

    private final FetchLookupsUseCase lookupsUseCase;
    private Account account;

    /**
     * Null until the first successful fetch; a failed fetch leaves the previous value in place.
     */
    private Lookups lookups;

    // endregion

    // region Constructors

    @Inject
    public SubscriberStepPresenter(FetchLookupsUseCase lookupsUseCase, Account account) {
        this.lookupsUseCase = lookupsUseCase;
        this.account = account;
    }

    // endregion

    // region Contract.SubscriberStepPresenter members

    @Override
    public void fetchLookups() {
        // The log entries mark three stages under one tag: 1 when the fetch starts, 2 on success,
        // 3 on failure.
        Log.i("Ret lookups subscribe", "1");
        getView().showProgress();
        // The false argument goes straight to the use case. subscribeOn only sets the thread where
        // subscription starts, and no observeOn is applied, so the callbacks run on whatever
        // thread the source emits on; the fragment therefore moves UI work onto the UI thread
        // itself.
        lookupsUseCase.execute(false)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchLookupsSuccess, this::onFetchLookupsFailure);
    }

    @Override
    public void setupAccount(Account.Type type, Package pack, Plan plan, Language lang) {

    }

    @Override
    public void configureAccountSubscription(Account.Type type) {

    }

    // endregion

    // region Private Presenter Members

    private void onFetchLookupsSuccess(Lookups lk) {
        Log.i("Ret lookups subscribe", "2");
        lookups = lk;
        getView().hideProgress();
    }

    private void onFetchLookupsFailure(Throwable throwable) {
        Log.i("Ret lookups subscribe", "3");
        // The view hides progress while handling this, so a failure also brings the form back.
        getView().errorInitializationFailure(throwable.getMessage());
    }

    // endregion

    // region LifeCycle Contract implementation

    @Override
    public void start() {

    }

    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void updateConfiguration(Configuration newConfig) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void destroy() {

    }

    // endregion
}

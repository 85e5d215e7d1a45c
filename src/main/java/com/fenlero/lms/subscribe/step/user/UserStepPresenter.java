/*
 * Loads lookup data for the user step and checks a User before the step can go on. fetchLookups
 * shows progress on the attached view and subscribes to the use case. On success it keeps the
 * Lookups and hides progress; on failure it passes the error message to the view. setupUser tells
 * the view which check failed and returns false, or returns true.
 */
package com.fenlero.lms.subscribe.step.user;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.model.account.User;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.common.base.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class UserStepPresenter extends Presenter<UserStepFragment>
        implements UserStepContract.UserStepPresenter, Contract.Lifecycle {

    private Account account;
    private FetchLookupsUseCase lookupsUseCase;
    /**
     * Null until a fetch succeeds; each later success replaces it.
     */
    private Lookups lookups;

    @Inject
    public UserStepPresenter(FetchLookupsUseCase lookupsUseCase, Account account) {
        this.lookupsUseCase = lookupsUseCase;
        this.account = account;
    }

    @Override
    public void fetchLookups() {
        // Progress is shown before subscribing, so a view must already be attached when this runs.
        getView().showProgress();

        lookupsUseCase.executeLookups()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchLookupsSuccess, this::onFetchLookupsFailure);
    }

    @Override
    public boolean setupUser(User user) {
        // A null user stops here with a NullPointerException carrying this message, before any
        // view call.
        Preconditions.checkNotNull(user, "User info must be provided");
        if (!verifyEmailPattern(user.getUsername())) {
            getView().errorEmailPatternNotValid();
            return false;
        }
        // Checks stop at the first failure, so each call sends the view at most one error.
        if (user.getLanguage() == null) {
            getView().errorLanguageRequired();
            return false;
        }
        return true;
    }

    // Lifecycle

    @Override
    public void initialize(Bundle args) {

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
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void updateConfiguration(Configuration configuration) {

    }

    @Override
    public void destroy() {

    }

    // Private Methods

    private boolean verifyEmailPattern(String email) {
        return true;
    }

    private boolean verifyPhonePattern(String phone) {
        return true;
    }

    private boolean verifyFaxPattern(String fax) {
        return true;
    }

    private boolean verifyMobilePattern(String mobile) {
        return true;
    }

    private void onFetchLookupsSuccess(Lookups lookups) {
        this.lookups = lookups;
        getView().hideProgress();
    }

    private void onFetchLookupsFailure(Throwable t) {
        // Only the throwable's message is passed on, and that message can be null.
        getView().errorInitializationFailure(t.getMessage());
    }
}

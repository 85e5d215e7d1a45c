/*
 * Checks a new password and its confirmation from the reset screen. If they pass, it sends the new
 * password with the stored user name through the authentication use case and delivers the result
 * to the view on the Android main thread. The view shows progress before the request. Success
 * hides progress and navigates to login, and failure passes the error message to the view. The
 * lifecycle callbacks do nothing.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.getFromServerEvents.GetResetPassword;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public final class ResetPasswordPresenter extends Presenter<ResetPasswordActivity> implements ResetPasswordContract.ResetPresenter, Contract.Lifecycle {

    private final LocalPreference preference;
    private final FetchLookupsUseCase fetchLookupsUseCase;
    private final AuthenticateUseCase authenticateUseCase;

    // At least 8 characters with a digit, a lowercase and an uppercase letter
    String passwordExpression = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}$";


    @Inject
    public ResetPasswordPresenter(LocalPreference preference, FetchLookupsUseCase fetchLookupsUseCase, AuthenticateUseCase authenticateUseCase) {
        this.preference = preference;
        this.fetchLookupsUseCase = fetchLookupsUseCase;
        this.authenticateUseCase = authenticateUseCase;
    }

    private void onFetchLookupsSuccess(Lookups lookups) {
        getView().hideProgress();
    }

    private void onFetchLookupsFailure(Throwable e) {
        getView().errorInitializationFailure(e.getMessage());
    }

    /**
     * The string the reset call emits is ignored; only completing without error matters.
     */
    private void onAuthenticationSuccess(String s) {
        getView().hideProgress();
        getView().navigateToLogin();
    }

    private void onAuthenticationFailure(Throwable e) {
        getView().errorAuthenticationFailure(e.getMessage());
    }


    @Override
    public void initialize(Bundle save) {

    }

    @Override
    public void updateConfiguration(Configuration configuration) {

    }

    @Override
    public void saveInstance(Bundle save) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    /**
     * String.matches must match the whole string, so "Abcdefg1" passes (eight characters with a
     * digit, lowercase and uppercase) and "abcdefg1" fails for lacking an uppercase letter; a null
     * password throws NullPointerException.
     */
    public boolean meetPasswordPattern(String password) {
        return password.matches(passwordExpression);
    }

    /**
     * Each rejected input returns silently with no view feedback: an empty new password, a
     * confirmation that differs, or a password that fails the pattern.
     */
    @Override
    public void attemptReset(String newPassword, String confirmPassword) {
        if (newPassword.equals(""))
            return;
        if (newPassword.equals(""))
            return;
        // The comparison is exact and case-sensitive, so "Abcdefg1" and "abcdefg1" count as a
        // mismatch.
        if (!newPassword.equals(confirmPassword))
            return;
        else if (!meetPasswordPattern(newPassword))
            return;

        GetResetPassword resetPassword = new GetResetPassword();
        resetPassword.setNewPassword(newPassword);
        // The user name comes from local preferences, not from anything typed on this screen.
        resetPassword.setUsername(preference.getUserName());

        getView().showProgress();
        // observeOn moves the success and failure callbacks to the main thread so they can touch
        // the view.
        authenticateUseCase
                .executeResetPassword(resetPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAuthenticationSuccess, this::onAuthenticationFailure);

    }
}

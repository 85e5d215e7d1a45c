/*
 * Drives the forgot-password screen: attemptForgotPassword checks the entered address, and only a
 * non-empty string that matches the email pattern reaches
 * AuthenticateUseCase.executeForgotPassword. The result is observed on the Android main thread and
 * passed to the view, which opens the reset screen on success or shows a message on failure.
 * Subscriptions are collected in one CompositeDisposable that destroy() clears, which cancels a
 * request still in flight. Most lifecycle callbacks have empty bodies.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionForgotPasswordModel;
import com.fenlero.lms.domain.model.account.User;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@SuppressWarnings("ConstantConditions")
public final class ForgotPasswordPresenter extends Presenter<ForgotPasswordActivity>
    implements ForgotPasswordContract.ForgotPasswordPresenter, Contract.Lifecycle {

  private final LocalPreference preference;
  private final FetchLookupsUseCase fetchLookupsUseCase;
  private final AuthenticateUseCase authenticateUseCase;
  /**
   * Holds each request started by attemptForgotPassword so destroy() can dispose them together.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Inject
  public ForgotPasswordPresenter(
      LocalPreference preference,
      FetchLookupsUseCase fetchLookupsUseCase,
      AuthenticateUseCase authenticateUseCase) {

    this.preference = preference;
    this.fetchLookupsUseCase = fetchLookupsUseCase;
    this.authenticateUseCase = authenticateUseCase;
  }


  @Override
  public void start() {

  }

  @Override
  public void pause() {

  }

  @Override
  public void initialize(Bundle savedInstance) {

  }

  @Override
  public void saveInstance(Bundle inState) {
  }

  @Override
  public void updateConfiguration(Configuration newConfig) {
  }

  @Override
  public void resume() {
  }

  @Override
  public void stop() {
  }

  @Override
  public void destroy() {
    // clear() disposes pending subscriptions but leaves the container usable, so a later
    // attemptForgotPassword on the same presenter still subscribes normally.
    disposables.clear();
  }



  private void onFetchLookupsSuccess(Lookups lookups) {
    getView().hideProgress();
  }

  private void onFetchLookupsFailure(Throwable throwable) {
    getView().errorInitializationFailure(throwable.getMessage());
  }

  private void onAuthenticationSuccess(SuccessModel userModel) {
    getView().hideProgress();
    getView().navigateToLogin();
  }

  private void onAuthenticationFailure(Throwable throwable) {
    getView().errorAuthenticationFailure(throwable.getMessage());
  }


  private boolean meetPasswordPattern(char[] password) {
    return password.length >= 1;
  }


  public boolean meetEmailPattern(String login) {
    String pattern = "^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$";
    Pattern p = Pattern.compile(pattern);
    Matcher m = p.matcher(login);

    if (!m.matches()) {
      getView().errorEmailPatternNotValid();
      return false;

    }
    return true;
  }


  public void attemptForgotPassword(String login) {
    // The entered address travels to the use case as the username of this User.
    User userCredentials = new User();
    userCredentials.setUsername(login);

    if (!hasValidEmail(login)) {
      // Progress is hidden because a failed check ends the attempt without any request;
      // hasValidEmail has already reported the matching error to the view.
      getView().hideProgress();
      return;
    }

    // Success goes to onForgotPasswordSuccess, which opens the reset screen. Failure goes to
    // onForgotPasswordFailure, which shows the server's message.
    disposables.add(authenticateUseCase.executeForgotPassword(userCredentials)
            .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            success -> onForgotPasswordSuccess(),
            this::onForgotPasswordFailure));
  }

  @Override
  public void recoverByMail(String mail) {

  }

  private void onForgotPasswordSuccess() {
    getView().hideProgress();
    getView().navigateToResetPassword();

  }


  private void onForgotPasswordFailure(Throwable throwable) {
    // Both typed errors carry a list of server errors, and only the message of the first entry is
    // shown. Any other throwable falls back to its own getMessage().
    if (throwable instanceof ErrorExceptionForgotPasswordModel.ErrorExceptionForgot401Model) {
      String message = ((ErrorExceptionForgotPasswordModel.ErrorExceptionForgot401Model) throwable)
          .getErrors().get(0).getMessage();
      getView().errorAuthenticationFailure(message);
    } else if (throwable instanceof ErrorExceptionForgotPasswordModel.ErrorExceptionForgot500Model) {
      String message = ((ErrorExceptionForgotPasswordModel.ErrorExceptionForgot500Model) throwable)
          .getErrors().get(0).getMessage();
      getView().errorAuthenticationFailure(message);
    } else {
      getView().errorAuthenticationFailure(throwable.getMessage());
    }

  }


  private boolean hasValidEmail(String email) {
    // TextUtils.isEmpty treats both null and "" as empty, so a null address reports a missing
    // email here and never reaches Pattern.matcher, which would throw on null.
    if (TextUtils.isEmpty(email)) {

      getView().errorEmailRequired();
      return false;
    } else if (!meetEmailPattern(email)) {

      getView().errorEmailPatternNotValid();
      return false;

    } else {
      return true;
    }
  }

}

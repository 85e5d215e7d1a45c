package com.fenlero.lms.mvp.vp.forgotPassword;

import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface ForgotPasswordContract extends Contract {

  interface ResetView extends Contract.View {

    void navigateToResetPassword();

    void warnInternetConnection();

    void showProgress();

    void hideProgress();

    void errorInitializationFailure(String message);

    void errorAuthenticationUnknownFailure();

    void errorAuthenticationFailure(String message);

    void errorEmailRequired();

    void errorEmailPatternNotValid();
  }

  interface ForgotPasswordPresenter extends Contract.Presenter {

    void recoverByMail(String mail);
  }
}

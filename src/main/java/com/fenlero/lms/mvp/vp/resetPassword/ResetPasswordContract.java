/*
 * Defines one presenter call, attemptReset, which takes the new password and its confirmation. The
 * view answers with progress, a connectivity warning, initialization and authentication failures,
 * a required or pattern error for each of the two fields, or navigateToHome with a User.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import com.fenlero.lms.domain.model.account.User;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface ResetPasswordContract extends Contract {

  interface ResetView extends Contract.View {

    void warnInternetConnection();

    void showProgress();

    void hideProgress();

    void errorInitializationFailure(String error);

    void errorAuthenticationUnknownFailure();

    void errorAuthenticationFailure(String error);

    void navigateToHome(User user);

    void errorNewPasswordPatternNotValid();

    void errorNewPasswordRequired();

    void errorNewPasswordConfirmPatternNotValid();

    void errorNewPasswordConfirmRequired();
  }

  interface ResetPresenter extends Contract.Presenter {

    void attemptReset(String newPassword, String confirmPassword);
  }
}

/*
 * Defines the two sides of the external sign-up screen. The presenter takes one call,
 * attemptSignup. The view answers with navigation to home, a connectivity warning, progress
 * toggling, and one callback for each field or authentication error.
 */
package com.fenlero.lms.signupexternal;

import com.fenlero.lms.domain.model.account.UserLogin;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface SignUpExternalContract extends Contract {

  interface LoginView extends Contract.View {

    void navigateToHome(UserLogin user);

    void warnInternetConnection();

    void showProgress();

    void hideProgress();

    void errorEmailRequired();

    void errorEmailPatternNotValid();

    void errorPasswordRequired();

    void errorPasswordPatternNotValid();

    void errorInitializationFailure(String message);

    void errorAuthenticationUnknownFailure();

    void errorAuthenticationFailure(String message);
  }

  interface SignUpExternalPresenter extends Contract.Presenter {

    /**
     * The password arrives as a char array rather than a String.
     */
    void attemptSignup(String email, char[] password);
  }
}

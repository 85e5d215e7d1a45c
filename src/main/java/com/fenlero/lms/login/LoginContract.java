/*
 * The presenter reports outcomes only through LoginView calls: progress, navigation to home with
 * the UserLogin, or one error method per failure kind.
 */
package com.fenlero.lms.login;

import com.fenlero.lms.domain.model.account.UserLogin;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface LoginContract extends Contract {

  interface LoginView extends Contract.View {

    void navigateToHome(UserLogin user);

    void warnInternetConnection();

    void hideProgress();

    void showProgress();

    void errorEmailRequired();

    void errorEmailPatternNotValid();

    void errorPasswordRequired();

    void errorPasswordPatternNotValid();

    void errorInitializationFailure(String message);

    void errorAuthenticationUnknownFailure();

    void errorAuthenticationFailure(String message);
  }

  interface LoginPresenter extends Contract.Presenter {

    /**
     * Takes the password as a char array instead of a String, while the username stays a String.
     */
    void attemptLogin(String username, char[] password);
  }
}

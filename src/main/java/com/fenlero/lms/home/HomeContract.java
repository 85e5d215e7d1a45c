/*
 * Declares the home screen's contracts: a presenter with one navigation method per bottom menu
 * entry plus logout, and a view with progress, login, permission and post-lookup callbacks.
 */
package com.fenlero.lms.home;

import com.cynevex.support.android.device.mvp.ui.Contract;

public interface HomeContract extends Contract {

  interface HomeView extends View {

    void updateChatCount();

    void hideProgress();

    void showProgress();

    void checkAndroidUpdate();

    void navigateToLogin();

    void warnPermissionsRequired();

    void initializeAfterLookups();
  }

  interface HomePresenter extends Contract.Presenter {

    // Menu Actions
    boolean navigateHome();

    boolean navigateFreight();

    boolean navigateVehicles();

    boolean navigateBids();

    boolean navigateNav();

    boolean navigateMore();

    void logout();

  }
}

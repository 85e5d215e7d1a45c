package com.fenlero.lms.mvp.vp.splash;

import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface SplashContract extends Contract {

  interface SplashView extends Contract.View {
  }

  interface SplashPresenter extends Contract.Presenter {
  }
}

package com.fenlero.lms.subscribe;

import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface SubscribeContract extends Contract {

  interface SubscribeView extends Contract.View {

    void showProgress();

    void hideProgress();

    void initialize();

    void errorSubscriptionFailure(String message);

    void errorCreatingUserFailure(String message);
  }

  interface SubscribePresenter extends Contract.Presenter {

    void fetchLookups();

    void processSubscription();
  }
}

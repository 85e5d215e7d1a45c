package com.fenlero.lms.mvp.vp.chat.history;

import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the chat history screen with its presenter: the calls each side makes on the other.
 */
public interface HistoryContract extends Contract {

  interface HistoryPView extends Contract.View {

    void warnInternetConnection();

    void showProgress();

    void hideProgress();
  }

  interface HistoryPresenter extends Contract.Presenter {
  }
}

package com.fenlero.lms.mvp.vp.chat.chat;

import com.cynevex.support.android.device.mvp.ui.Contract;
import com.quickblox.chat.model.QBChatDialog;

/**
 * Pairs the chat screen with its presenter: the calls each side makes on the other.
 */
public interface ChatContract extends Contract {

  interface LoginView extends Contract.View {

    void warnInternetConnection();

    void showProgress();

    void hideProgress();

    void updateUserIsWriting();

    void updateUserStoppedWriting();

    void renderChatDialogueModels(QBChatDialog qbChatDialog);
  }

  interface ChatPresenter extends Contract.Presenter {
  }
}

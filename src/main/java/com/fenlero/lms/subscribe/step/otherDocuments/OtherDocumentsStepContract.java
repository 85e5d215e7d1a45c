package com.fenlero.lms.subscribe.step.otherDocuments;

import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface OtherDocumentsStepContract extends Contract {

  interface LegalDocumentsStepView extends Contract.View {

    void showProgress();

    void hideProgress();

    void errorInitializationFailure(String message);
  }
}

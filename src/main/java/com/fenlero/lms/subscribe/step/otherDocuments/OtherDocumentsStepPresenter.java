package com.fenlero.lms.subscribe.step.otherDocuments;

import com.fenlero.lms.domain.model.account.Account;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import javax.inject.Inject;

/**
 * Presenter of the sign-up step OtherDocumentsStepFragment; it holds the Account shared by all steps.
 */
public class OtherDocumentsStepPresenter extends Presenter<OtherDocumentsStepFragment> {

    private final Account account;

    @Inject
    public OtherDocumentsStepPresenter(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }
}

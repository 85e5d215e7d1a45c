package com.fenlero.lms.subscribe.step.bankDocumentsAndPackages;

import com.fenlero.lms.domain.model.account.Account;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import javax.inject.Inject;

/**
 * Presenter of the sign-up step BankDocumentsStepFragment; it holds the Account shared by all steps.
 */
public class BankDocumentsStepPresenter extends Presenter<BankDocumentsStepFragment> {

    private final Account account;

    @Inject
    public BankDocumentsStepPresenter(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }
}

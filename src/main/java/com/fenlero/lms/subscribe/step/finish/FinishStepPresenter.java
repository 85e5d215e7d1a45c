package com.fenlero.lms.subscribe.step.finish;

import com.fenlero.lms.domain.model.account.Account;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import javax.inject.Inject;

/**
 * Presenter of the sign-up step FinishStepFragment; it holds the Account shared by all steps.
 */
public class FinishStepPresenter extends Presenter<FinishStepFragment> {

    private final Account account;

    @Inject
    public FinishStepPresenter(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }
}

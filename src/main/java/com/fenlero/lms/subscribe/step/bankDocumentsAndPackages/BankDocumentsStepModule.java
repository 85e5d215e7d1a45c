package com.fenlero.lms.subscribe.step.bankDocumentsAndPackages;

import com.fenlero.lms.domain.model.account.Account;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the sign-up step BankDocumentsStepFragment: its presenter over the shared Account, and the fragment
 * that presenter drives.
 */
@Module
public class BankDocumentsStepModule {

    @Provides
    public BankDocumentsStepFragment provideFinishStepFragment(BankDocumentsStepPresenter presenter) {
        BankDocumentsStepFragment fragment = new BankDocumentsStepFragment();
        BaseFragment_MembersInjector.injectPresenter(fragment, presenter);
        return fragment;
    }

    @Provides
    public BankDocumentsStepPresenter provideFinishStepPresenter(Account account) {
        return new BankDocumentsStepPresenter(account);
    }
}

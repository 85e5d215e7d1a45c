package com.fenlero.lms.subscribe.step.finish;

import com.fenlero.lms.domain.model.account.Account;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the sign-up step FinishStepFragment: its presenter over the shared Account, and the fragment
 * that presenter drives.
 */
@Module
public class FinishStepModule {

    @Provides
    public FinishStepFragment provideFinishStepFragment(FinishStepPresenter presenter) {
        FinishStepFragment fragment = new FinishStepFragment();
        BaseFragment_MembersInjector.injectPresenter(fragment, presenter);
        return fragment;
    }

    @Provides
    public FinishStepPresenter provideFinishStepPresenter(Account account) {
        return new FinishStepPresenter(account);
    }
}

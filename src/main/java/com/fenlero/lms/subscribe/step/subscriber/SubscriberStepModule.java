package com.fenlero.lms.subscribe.step.subscriber;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the sign-up step SubscriberStepFragment: its presenter over the shared Account, and the fragment
 * that presenter drives.
 */
@Module
public class SubscriberStepModule {

    @Provides
    public SubscriberStepFragment provideSubscriberStepFragment(SubscriberStepPresenter presenter) {
        SubscriberStepFragment fragment = new SubscriberStepFragment();
        BaseFragment_MembersInjector.injectPresenter(fragment, presenter);
        return fragment;
    }

    @Provides
    public SubscriberStepPresenter provideSubscriberStepPresenter(FetchLookupsUseCase lookupsUseCase, Account account) {
        return new SubscriberStepPresenter(lookupsUseCase, account);
    }
}

package com.fenlero.lms.subscribe.step.otherDocuments;

import com.fenlero.lms.domain.model.account.Account;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the sign-up step OtherDocumentsStepFragment: its presenter over the shared Account, and the fragment
 * that presenter drives.
 */
@Module
public class OtherDocumentsStepModule {

    @Provides
    public OtherDocumentsStepFragment provideFinishStepFragment(OtherDocumentsStepPresenter presenter) {
        OtherDocumentsStepFragment fragment = new OtherDocumentsStepFragment();
        BaseFragment_MembersInjector.injectPresenter(fragment, presenter);
        return fragment;
    }

    @Provides
    public OtherDocumentsStepPresenter provideFinishStepPresenter(Account account) {
        return new OtherDocumentsStepPresenter(account);
    }
}

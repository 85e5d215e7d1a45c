package com.fenlero.lms.subscribe.step.company;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the sign-up step CompanyStepFragment: its presenter over the shared Account, and the fragment
 * that presenter drives.
 */
@Module
public class CompanyStepModule {

    @Provides
    public CompanyStepFragment provideCompanyStepFragment(CompanyStepPresenter presenter) {
        CompanyStepFragment fragment = new CompanyStepFragment();
        BaseFragment_MembersInjector.injectPresenter(fragment, presenter);
        return fragment;
    }

    @Provides
    public CompanyStepPresenter provideCompanyStepPresenter(FetchLookupsUseCase lookupsUseCase, Account account) {
        return new CompanyStepPresenter(lookupsUseCase, account);
    }
}

/*
 * Supplies the trucks-and-packages sign-up step: a presenter built from the lookups use case and
 * the shared Account, and a new fragment that has that presenter set into it.
 */
package com.fenlero.lms.subscribe.step.trucksAndPackages;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the sign-up step TrucksAndPackagesStepFragment: its presenter over the shared Account, and the fragment
 * that presenter drives.
 */
@Module
public class TrucksAndPackagesStepModule {

    @Provides
    public TrucksAndPackagesStepFragment provideFinishStepFragment(TrucksAndPackagesStepPresenter presenter) {
        TrucksAndPackagesStepFragment fragment = new TrucksAndPackagesStepFragment();
        // The presenter is set by hand because the fragment is made with new here and is not built
        // by Dagger.
        BaseFragment_MembersInjector.injectPresenter(fragment, presenter);
        return fragment;
    }

    @Provides
    public TrucksAndPackagesStepPresenter provideFinishStepPresenter(FetchLookupsUseCase fetchLookupsUseCase, Account account) {
        // A new presenter is made for each request, since neither provider carries a scope
        // annotation.
        return new TrucksAndPackagesStepPresenter(fetchLookupsUseCase, account);
    }
}

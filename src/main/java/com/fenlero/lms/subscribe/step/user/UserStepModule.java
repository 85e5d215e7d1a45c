/*
 * Supplies the user sign-up step: a presenter over the lookups use case and the shared Account, a
 * fragment carrying that presenter, and a LookupRepository backed by the lookup API service.
 */
package com.fenlero.lms.subscribe.step.user;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the sign-up step UserStepFragment: its presenter over the shared Account, and the fragment
 * that presenter drives.
 */
@Module
public class UserStepModule {

    @Provides
    public UserStepFragment provideUserStepFragment(UserStepPresenter presenter) {
        UserStepFragment fragment = new UserStepFragment();
        // Set by hand because the fragment is created with new here and is not built by Dagger.
        BaseFragment_MembersInjector.injectPresenter(fragment, presenter);
        return fragment;
    }

    @Provides
    public UserStepPresenter provideUserStepPresenter(FetchLookupsUseCase fetchLookupsUseCase, Account account) {
        return new UserStepPresenter(fetchLookupsUseCase, account);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService apiService) {
        // Binds the domain LookupRepository interface to LookupDataRepository over the API
        // service. The method has no scope annotation, so each request gets a new repository.
        return new LookupDataRepository(apiService);
    }
}

/*
 * Supplies FetchLookupsUseCase. get() resolves a LookupRepository, which in the module depends on
 * the lookup API service and therefore on Retrofit, then lets the module wrap it in a new use
 * case. Nothing is stored between calls apart from the module and the provider.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideFetchLookupsUseCaseFactory implements Factory<FetchLookupsUseCase> {
    private final ResetPasswordModule module;

    private final Provider<LookupRepository> lookupRepositoryProvider;

    public ResetPasswordModule_ProvideFetchLookupsUseCaseFactory(ResetPasswordModule module,
            Provider<LookupRepository> lookupRepositoryProvider) {
        this.module = module;
        this.lookupRepositoryProvider = lookupRepositoryProvider;
    }

    @Override
    public FetchLookupsUseCase get() {
        return provideFetchLookupsUseCase(module, lookupRepositoryProvider.get());
    }

    public static ResetPasswordModule_ProvideFetchLookupsUseCaseFactory create(
            ResetPasswordModule module, Provider<LookupRepository> lookupRepositoryProvider) {
        return new ResetPasswordModule_ProvideFetchLookupsUseCaseFactory(module, lookupRepositoryProvider);
    }

    /**
     * Static helper shared with get(). It delegates to the module and rejects a null result with
     * NullPointerException via checkNotNullFromProvides.
     */
    public static FetchLookupsUseCase provideFetchLookupsUseCase(ResetPasswordModule instance,
            LookupRepository lookupRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFetchLookupsUseCase(lookupRepository));
    }
}

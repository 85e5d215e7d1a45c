/*
 * Supplies LookupRepository. get() resolves a LookupApiService and hands it to the module, which
 * wraps it in a LookupDataRepository. Each call builds a new repository and, unless the provider
 * reuses one, a new API service underneath it.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
    private final ResetPasswordModule module;

    private final Provider<LookupApiService> apiServiceProvider;

    public ResetPasswordModule_ProvideLookupRepositoryFactory(ResetPasswordModule module,
            Provider<LookupApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public LookupRepository get() {
        return provideLookupRepository(module, apiServiceProvider.get());
    }

    public static ResetPasswordModule_ProvideLookupRepositoryFactory create(
            ResetPasswordModule module, Provider<LookupApiService> apiServiceProvider) {
        return new ResetPasswordModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
    }

    /**
     * Static path shared with get(). A null result from the module becomes a NullPointerException
     * through checkNotNullFromProvides.
     */
    public static LookupRepository provideLookupRepository(ResetPasswordModule instance,
            LookupApiService lookupApiService) {
        return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(lookupApiService));
    }
}

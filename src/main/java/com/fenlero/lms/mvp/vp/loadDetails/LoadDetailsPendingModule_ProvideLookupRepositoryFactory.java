/*
 * Provides a LookupRepository by passing a LookupApiService, taken from a provider, to the
 * module's provideLookupRepository. Unlike the two freight repository factories, it needs no
 * LocalPreference, only the API service.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadDetailsPendingModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
    private final LoadDetailsPendingModule module;

    private final Provider<LookupApiService> apiServiceProvider;

    public LoadDetailsPendingModule_ProvideLookupRepositoryFactory(LoadDetailsPendingModule module, Provider<LookupApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public LookupRepository get() {
        // The service is fetched at each get(), not at construction, so building this factory
        // never calls the provider.
        return provideLookupRepository(this.module, this.apiServiceProvider.get());
    }

    public static LoadDetailsPendingModule_ProvideLookupRepositoryFactory create(LoadDetailsPendingModule module, Provider<LookupApiService> apiServiceProvider) {
        return new LoadDetailsPendingModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
    }

    /**
     * A null from the module throws NullPointerException.
     */
    public static LookupRepository provideLookupRepository(LoadDetailsPendingModule instance, LookupApiService apiService) {
        return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
    }
}

/*
 * Assembles a FreightRepository from two dependencies, a FreightsApiService and a LocalPreference,
 * each fetched from its own provider when get() runs. The static provideFreightRepository does the
 * work: it calls the module with both values and refuses a null result. The FreightsApiService it
 * needs is the type the ProvideFreightApiService factory turns out from Retrofit.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadDetailsPendingModule_ProvideFreightRepositoryFactory implements Factory<FreightRepository> {
    private final LoadDetailsPendingModule module;

    private final Provider<FreightsApiService> apiServiceProvider;

    private final Provider<LocalPreference> preferenceProvider;

    public LoadDetailsPendingModule_ProvideFreightRepositoryFactory(LoadDetailsPendingModule module, Provider<FreightsApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public FreightRepository get() {
        // Java evaluates arguments left to right, so the API service provider is asked before the
        // preference provider; if the first throws, the second is never requested.
        return provideFreightRepository(this.module, this.apiServiceProvider.get(), this.preferenceProvider.get());
    }

    public static LoadDetailsPendingModule_ProvideFreightRepositoryFactory create(LoadDetailsPendingModule module, Provider<FreightsApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
        return new LoadDetailsPendingModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
    }

    /**
     * A null from the module raises NullPointerException.
     */
    public static FreightRepository provideFreightRepository(LoadDetailsPendingModule instance, FreightsApiService apiService, LocalPreference preference) {
        return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
    }
}

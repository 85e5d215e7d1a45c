/*
 * Builds a SearchFreightsRepository from a SearchFreightsApiService and a LocalPreference, each
 * read from a provider when get() runs. The static provideSearchFreightRepository passes both to
 * the module and rejects a null result. Its output is the input type of the
 * ProvideFreightByIdUseCase factory, and its API service input is what the
 * ProvideFreightsApiService factory produces.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadDetailsPendingModule_ProvideSearchFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
    private final LoadDetailsPendingModule module;

    private final Provider<SearchFreightsApiService> apiServiceProvider;

    private final Provider<LocalPreference> preferenceProvider;

    /**
     * The constructor only stores the providers; nothing is fetched until get(), so a failing
     * provider shows up then rather than at construction.
     */
    public LoadDetailsPendingModule_ProvideSearchFreightRepositoryFactory(LoadDetailsPendingModule module, Provider<SearchFreightsApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public SearchFreightsRepository get() {
        // The API service is fetched before the preference, following argument order.
        return provideSearchFreightRepository(this.module, this.apiServiceProvider.get(), this.preferenceProvider.get());
    }

    public static LoadDetailsPendingModule_ProvideSearchFreightRepositoryFactory create(LoadDetailsPendingModule module, Provider<SearchFreightsApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
        return new LoadDetailsPendingModule_ProvideSearchFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
    }

    /**
     * Throws NullPointerException when the module returns null.
     */
    public static SearchFreightsRepository provideSearchFreightRepository(LoadDetailsPendingModule instance, SearchFreightsApiService apiService, LocalPreference preference) {
        return Preconditions.checkNotNullFromProvides(instance.provideSearchFreightRepository(apiService, preference));
    }
}

/*
 * Produces a SearchFreightsByFreightdUseCase from a SearchFreightsRepository. get() pulls the
 * repository from its provider and passes it, with the stored module, to the static
 * provideFreightByIdUseCase, which calls the module and null-checks the result. The repository
 * here is the search repository, not the FreightRepository used by the edit use-case factory in
 * this package.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadDetailsPendingModule_ProvideFreightByIdUseCaseFactory implements Factory<SearchFreightsByFreightdUseCase> {
    private final LoadDetailsPendingModule module;

    private final Provider<SearchFreightsRepository> freightRepositoryProvider;

    public LoadDetailsPendingModule_ProvideFreightByIdUseCaseFactory(LoadDetailsPendingModule module, Provider<SearchFreightsRepository> freightRepositoryProvider) {
        this.module = module;
        this.freightRepositoryProvider = freightRepositoryProvider;
    }

    @Override
    public SearchFreightsByFreightdUseCase get() {
        return provideFreightByIdUseCase(this.module, this.freightRepositoryProvider.get());
    }

    public static LoadDetailsPendingModule_ProvideFreightByIdUseCaseFactory create(LoadDetailsPendingModule module, Provider<SearchFreightsRepository> freightRepositoryProvider) {
        return new LoadDetailsPendingModule_ProvideFreightByIdUseCaseFactory(module, freightRepositoryProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static SearchFreightsByFreightdUseCase provideFreightByIdUseCase(LoadDetailsPendingModule instance, SearchFreightsRepository freightRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFreightByIdUseCase(freightRepository));
    }
}

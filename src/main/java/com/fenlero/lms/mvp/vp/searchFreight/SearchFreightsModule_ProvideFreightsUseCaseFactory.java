/*
 * Builds the SearchFreightUseCase from a freight-search repository and a lookup repository. get
 * pulls both repositories from their providers, in that order, and hands them to the module's
 * provideFreightsUseCase. The static variant accepts already-built repositories.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFreightsModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final SearchFreightsModule module;

  private final Provider<SearchFreightsRepository> freightsRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  /**
   * Stores the module and both providers without calling anything, so no repository is created
   * until get runs.
   */
  public SearchFreightsModule_ProvideFreightsUseCaseFactory(SearchFreightsModule module,
      Provider<SearchFreightsRepository> freightsRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightsRepositoryProvider = freightsRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  /**
   * Each call fetches both repositories and builds a use case again. Any sharing comes from the
   * providers' scoping, not from this factory.
   */
  @Override
  public SearchFreightUseCase get() {
    return provideFreightsUseCase(module, freightsRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static SearchFreightsModule_ProvideFreightsUseCaseFactory create(
      SearchFreightsModule module,
      Provider<SearchFreightsRepository> freightsRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new SearchFreightsModule_ProvideFreightsUseCaseFactory(module, freightsRepositoryProvider, lookupRepositoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never receive a missing use
   * case.
   */
  public static SearchFreightUseCase provideFreightsUseCase(SearchFreightsModule instance,
      SearchFreightsRepository freightsRepository, LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(freightsRepository, lookupRepository));
  }
}

/*
 * Builds a SearchFreightUseCase through MyLoadsPendingModule from a search repository and a
 * LookupRepository. get() reads freightRepositoryProvider first and lookupRepositoryProvider
 * second, then delegates to the static provideFreightsUseCase. Both inputs have the same types as
 * the outputs of ProvideSearchFreightsRepositoryFactory and ProvideLookupRepositoryFactory in this
 * package. No instance is kept, so each get() reads both providers and calls the module again.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLoadsPendingModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final MyLoadsPendingModule module;

  /**
   * The fully qualified type is the Search package's SearchFreightsRepository, not the
   * FreightRepository built by ProvideFreightRepositoryFactory.
   */
  private final Provider<com.fenlero.lms.domain.repository.Search.SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public MyLoadsPendingModule_ProvideFreightsUseCaseFactory(
      MyLoadsPendingModule module,
      Provider<com.fenlero.lms.domain.repository.Search.SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    // The providers are resolved left to right, so any work the search repository provider does
    // happens before the lookup repository is fetched.
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static MyLoadsPendingModule_ProvideFreightsUseCaseFactory create(
      MyLoadsPendingModule module,
      Provider<com.fenlero.lms.domain.repository.Search.SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new MyLoadsPendingModule_ProvideFreightsUseCaseFactory(
        module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchFreightUseCase provideFreightsUseCase(
      MyLoadsPendingModule module,
      com.fenlero.lms.domain.repository.Search.SearchFreightsRepository freightRepository,
      LookupRepository lookupRepository) {
    // A null use case from the module ends in a NullPointerException from
    // checkNotNullFromProvides, not a null result.
    return Preconditions.checkNotNullFromProvides(
        module.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}

/*
 * Supplies the SearchFreightUseCase binding by delegating to
 * TrucksMarketModule.provideFreightsUseCase. On each get() it reads a SearchFreightsRepository and
 * a LookupRepository from their providers, passes both to the module method and rejects a null
 * result. The static create and provideFreightsUseCase methods let callers build the factory or
 * run the provision directly, without an instance.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrucksMarketModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final TrucksMarketModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public TrucksMarketModule_ProvideFreightsUseCaseFactory(TrucksMarketModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    // The repositories are resolved when get() is called, not when the factory is built, so each
    // call receives whatever instances the providers' own scoping hands out.
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static TrucksMarketModule_ProvideFreightsUseCaseFactory create(TrucksMarketModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new TrucksMarketModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchFreightUseCase provideFreightsUseCase(TrucksMarketModule module,
      SearchFreightsRepository freightRepository, LookupRepository lookupRepository) {
    // A null from the module method makes checkNotNullFromProvides throw instead of letting null
    // into the object graph.
    return Preconditions.checkNotNullFromProvides(module.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}

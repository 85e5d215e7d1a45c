/*
 * Produces the SearchFreightUseCase for injection by combining a SearchFreightsRepository and a
 * LookupRepository from their providers in ActiveLoadsModule.provideFreightsUseCase. Each get()
 * asks both providers and the module again, with nothing kept here, and checkNotNullFromProvides
 * rejects a null use case.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveLoadsModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final ActiveLoadsModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  /**
   * Only stores the module and provider references; no dependency is resolved until get() runs.
   */
  public ActiveLoadsModule_ProvideFreightsUseCaseFactory(ActiveLoadsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static ActiveLoadsModule_ProvideFreightsUseCaseFactory create(ActiveLoadsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new ActiveLoadsModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchFreightUseCase provideFreightsUseCase(ActiveLoadsModule instance,
      SearchFreightsRepository searchFreightsRepository, LookupRepository lookupRepository) {
    // Shared by get() and by direct callers holding both repositories; a null return from the
    // module fails here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(searchFreightsRepository, lookupRepository));
  }
}

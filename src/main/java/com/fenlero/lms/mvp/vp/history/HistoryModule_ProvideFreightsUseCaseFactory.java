/*
 * Dagger factory that yields a HistoryUseCase. On each get it resolves a HistoryRepository and a
 * LookupRepository from its providers. It then passes both to the module's provideFreightsUseCase,
 * which builds a HistoryUseCase, and rejects a null result. The static create and
 * provideFreightsUseCase methods let a component build the factory or run the provision without an
 * instance.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.domain.repository.HistoryRepository.HistoryRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.HistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvideFreightsUseCaseFactory implements Factory<HistoryUseCase> {
  private final HistoryModule module;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public HistoryModule_ProvideFreightsUseCaseFactory(HistoryModule module,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public HistoryUseCase get() {
    // The history repository is resolved before the lookup repository, matching the module
    // method's parameter order.
    return provideFreightsUseCase(module, historyRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static HistoryModule_ProvideFreightsUseCaseFactory create(HistoryModule module,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new HistoryModule_ProvideFreightsUseCaseFactory(module, historyRepositoryProvider, lookupRepositoryProvider);
  }

  public static HistoryUseCase provideFreightsUseCase(HistoryModule instance,
      HistoryRepository historyRepository, LookupRepository lookupRepository) {
    // Throws NullPointerException if the module returns null, so dependents never receive a null
    // use case.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(historyRepository, lookupRepository));
  }
}

/*
 * Dagger factory for SearchFreightUseCase: on each get() it obtains a freight repository and a
 * lookup repository and has the module construct a new use case from them. Both repositories come
 * from providers, so each call may also build new repositories, depending on how those providers
 * are scoped.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceivedLoadsModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final ReceivedLoadsModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public ReceivedLoadsModule_ProvideFreightsUseCaseFactory(ReceivedLoadsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    // The freight repository comes first, then the lookup repository, as the module method
    // expects.
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static ReceivedLoadsModule_ProvideFreightsUseCaseFactory create(
      ReceivedLoadsModule module, Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new ReceivedLoadsModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  /**
   * Static entry for direct module calls; checkNotNullFromProvides turns a null result into a
   * NullPointerException at the provision point.
   */
  public static SearchFreightUseCase provideFreightsUseCase(ReceivedLoadsModule instance,
      SearchFreightsRepository freightRepository, LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}

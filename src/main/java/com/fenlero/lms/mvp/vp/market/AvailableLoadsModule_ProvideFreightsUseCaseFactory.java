/*
 * Dagger factory for SearchFreightUseCase. get() asks the repository and lookup providers for
 * instances, in that order, and hands them to the module's provideFreightsUseCase. The static
 * helper is where the module is called, and it rejects a null result through
 * checkNotNullFromProvides. No instance is kept, so every get() returns a new use case.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AvailableLoadsModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final AvailableLoadsModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public AvailableLoadsModule_ProvideFreightsUseCaseFactory(
      AvailableLoadsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    // Calling the two providers here may build their own dependencies as well, such as API
    // services from Retrofit.
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static AvailableLoadsModule_ProvideFreightsUseCaseFactory create(
      AvailableLoadsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new AvailableLoadsModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchFreightUseCase provideFreightsUseCase(AvailableLoadsModule instance, SearchFreightsRepository freightRepository, LookupRepository lookupRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}

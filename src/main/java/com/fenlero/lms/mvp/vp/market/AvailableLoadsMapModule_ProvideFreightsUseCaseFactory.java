/*
 * Wraps the module's use case method as a Factory. Each get() pulls a freight search repository
 * and a lookup repository from their providers and passes both to the module, which builds a new
 * SearchFreightUseCase. Because each repository provider may in turn build its own service and
 * repository, one get() can set off the whole chain from Retrofit down.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvailableLoadsMapModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final AvailableLoadsMapModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public AvailableLoadsMapModule_ProvideFreightsUseCaseFactory(AvailableLoadsMapModule module, Provider<SearchFreightsRepository> freightRepositoryProvider, Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    // The freight repository is requested before the lookup repository, matching the order of the
    // use case's constructor arguments.
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static AvailableLoadsMapModule_ProvideFreightsUseCaseFactory create(AvailableLoadsMapModule module, Provider<SearchFreightsRepository> freightRepositoryProvider, Provider<LookupRepository> lookupRepositoryProvider) {
    return new AvailableLoadsMapModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchFreightUseCase provideFreightsUseCase(AvailableLoadsMapModule instance, SearchFreightsRepository searchFreightsRepository, LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(searchFreightsRepository, lookupRepository));
  }
}

/*
 * Supplies a SearchFreightUseCase by calling TrackingModule.provideFreightsUseCase with a
 * SearchFreightsRepository and a LookupRepository taken from two providers. get() reads both
 * providers and passes their values, with the module, to the static provideFreightsUseCase, which
 * callers can also use without a factory instance.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final TrackingModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public TrackingModule_ProvideFreightsUseCaseFactory(
      TrackingModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    // Both providers are read in this order on every call, and the factory keeps no result, so
    // whether instances are shared depends on the providers and the module.
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static TrackingModule_ProvideFreightsUseCaseFactory create(
      TrackingModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new TrackingModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchFreightUseCase provideFreightsUseCase(TrackingModule instance,
      SearchFreightsRepository freightRepository, LookupRepository lookupRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null use case is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}

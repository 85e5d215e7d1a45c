/*
 * Builds a SearchFreightUseCase by passing a SearchFreightsRepository and a LookupRepository to
 * MyPostedLoadsModule.provideFreightsUseCase. The constructor or create stores the module and both
 * providers. get resolves the providers and routes through the static proxy, which can also be
 * called directly with repositories the caller already holds.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPostedLoadsModule_ProvideFreightsUseCaseFactory
    implements Factory<SearchFreightUseCase> {
  private final MyPostedLoadsModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public MyPostedLoadsModule_ProvideFreightsUseCaseFactory(
      MyPostedLoadsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    // The freight repository is resolved before the lookup repository. Every get calls both
    // providers and the module method again, so the use case is new each time unless a provider or
    // the module returns a shared instance.
    return provideFreightsUseCase(
        module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static MyPostedLoadsModule_ProvideFreightsUseCaseFactory create(
      MyPostedLoadsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new MyPostedLoadsModule_ProvideFreightsUseCaseFactory(
        module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  /** Proxies {@link MyPostedLoadsModule#provideFreightsUseCase(SearchFreightsRepository, LookupRepository)}. */
  public static SearchFreightUseCase provideFreightsUseCase(
      MyPostedLoadsModule instance,
      SearchFreightsRepository freightRepository,
      LookupRepository lookupRepository) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so code that
    // consumes SearchFreightUseCase never receives null from this path.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}

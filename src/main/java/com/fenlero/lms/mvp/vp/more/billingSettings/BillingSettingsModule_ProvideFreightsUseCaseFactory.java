/*
 * Dagger Factory for SearchFreightUseCase. Each get() takes a freight repository and a lookup
 * repository from its providers and builds a new use case through the module. Every call goes
 * through the full provider chain again, so a new repository is also built unless those providers
 * cache.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingSettingsModule_ProvideFreightsUseCaseFactory
    implements Factory<SearchFreightUseCase> {
  private final BillingSettingsModule module;

  /**
   * Provides the SearchFreightsRepository, which is the use case's first constructor argument.
   */
  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  /**
   * Provides the LookupRepository, which is the use case's second constructor argument.
   */
  private final Provider<LookupRepository> lookupRepositoryProvider;

  public BillingSettingsModule_ProvideFreightsUseCaseFactory(
      BillingSettingsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    // Both repositories are requested on every call, first the freight repository and then the
    // lookup repository.
    return provideFreightsUseCase(
        module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static BillingSettingsModule_ProvideFreightsUseCaseFactory create(
      BillingSettingsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new BillingSettingsModule_ProvideFreightsUseCaseFactory(
        module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchFreightUseCase provideFreightsUseCase(
      BillingSettingsModule instance,
      SearchFreightsRepository freightRepository,
      LookupRepository lookupRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}

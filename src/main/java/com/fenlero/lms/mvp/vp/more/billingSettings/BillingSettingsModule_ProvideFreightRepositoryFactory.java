/*
 * Dagger Factory for SearchFreightsRepository. Each get() takes a SearchFreightsApiService and a
 * LocalPreference from its providers and has the module build a new SearchFreightsDataRepository
 * from them, with no caching between calls.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingSettingsModule_ProvideFreightRepositoryFactory
    implements Factory<SearchFreightsRepository> {
  private final BillingSettingsModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public BillingSettingsModule_ProvideFreightRepositoryFactory(
      BillingSettingsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // The api service is requested before the preference, matching the module method's parameters.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static BillingSettingsModule_ProvideFreightRepositoryFactory create(
      BillingSettingsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new BillingSettingsModule_ProvideFreightRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideFreightRepository(
      BillingSettingsModule instance, SearchFreightsApiService freightApiService,
      LocalPreference preference) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightRepository(freightApiService, preference));
  }
}

/*
 * Produces a SearchFreightsRepository by asking the API service and preference providers for their
 * current values. It passes both to the module, which wraps them in a new
 * SearchFreightsDataRepository. The factory holds no instance between calls, so every get() makes
 * a separate repository.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionSettingsModule_ProvideFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final SubscriptionSettingsModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public SubscriptionSettingsModule_ProvideFreightRepositoryFactory(SubscriptionSettingsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // Both providers are queried on every call, so whether repositories share a service or a
    // preference depends on how those providers are bound.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static SubscriptionSettingsModule_ProvideFreightRepositoryFactory create(SubscriptionSettingsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new SubscriptionSettingsModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideFreightRepository(SubscriptionSettingsModule instance,
      SearchFreightsApiService apiService, LocalPreference preference) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}

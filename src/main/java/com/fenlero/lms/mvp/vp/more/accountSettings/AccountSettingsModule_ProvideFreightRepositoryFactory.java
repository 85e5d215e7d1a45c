/*
 * Builds the search-freights repository from an API service and the local preference store by
 * calling the module's repository method. Both inputs come from providers stored at construction.
 * Each get() asks both providers again before delegating, so a new repository may be built on
 * every call unless the module or an outer scope caches it.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSettingsModule_ProvideFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final AccountSettingsModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public AccountSettingsModule_ProvideFreightRepositoryFactory(AccountSettingsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // The API service is resolved before the preferences. A provider that throws stops the build
    // before the module method runs.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static AccountSettingsModule_ProvideFreightRepositoryFactory create(
      AccountSettingsModule module, Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new AccountSettingsModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideFreightRepository(AccountSettingsModule instance,
      SearchFreightsApiService apiService, LocalPreference preference) {
    // A null returned by the module becomes a NullPointerException here rather than an empty
    // dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}

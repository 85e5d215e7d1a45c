/*
 * Builds a SearchFreightsRepository for Dagger by handing a SearchFreightsApiService and a
 * LocalPreference to the module's provideFreightRepository. The constructor only stores the two
 * providers and get() is the only place that reads them, so their objects are fetched when a
 * repository is requested, not when the factory is made. Each get() repeats the whole call, so any
 * sharing of instances has to come from how the providers themselves are scoped.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplatesSettingsModule_ProvideFreightRepositoryFactory
    implements Factory<SearchFreightsRepository> {
  private final TemplatesSettingsModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public TemplatesSettingsModule_ProvideFreightRepositoryFactory(
      TemplatesSettingsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // The API service is fetched before the preference, and both go through the static method so
    // the null check is applied.
    return provideFreightRepository(
        module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static TemplatesSettingsModule_ProvideFreightRepositoryFactory create(
      TemplatesSettingsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new TemplatesSettingsModule_ProvideFreightRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideFreightRepository(
      TemplatesSettingsModule instance,
      SearchFreightsApiService apiService,
      LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightRepository(apiService, preference));
  }
}

/*
 * Builds a TemplatesRepository for Dagger by passing a TemplatesApiService and a LocalPreference
 * to the module's provideTemplatesRepository. The providers are held until get(), which fetches
 * both and delegates to the static method. The same null check therefore applies whether the
 * repository comes through the factory or through a direct static call. No instance is cached
 * between calls.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.TemplatesApiService;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplatesSettingsModule_ProvideTemplatesRepositoryFactory
    implements Factory<TemplatesRepository> {
  private final TemplatesSettingsModule module;

  private final Provider<TemplatesApiService> apiServiceProvider;

  /**
   * The preference source is fetched after the API service on each get().
   */
  private final Provider<LocalPreference> preferenceProvider;

  public TemplatesSettingsModule_ProvideTemplatesRepositoryFactory(
      TemplatesSettingsModule module,
      Provider<TemplatesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public TemplatesRepository get() {
    return provideTemplatesRepository(
        module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static TemplatesSettingsModule_ProvideTemplatesRepositoryFactory create(
      TemplatesSettingsModule module,
      Provider<TemplatesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new TemplatesSettingsModule_ProvideTemplatesRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  public static TemplatesRepository provideTemplatesRepository(
      TemplatesSettingsModule instance,
      TemplatesApiService apiService,
      LocalPreference preference) {
    // If the module returns null, Preconditions throws a NullPointerException, so callers never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTemplatesRepository(apiService, preference));
  }
}

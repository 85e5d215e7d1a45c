/*
 * Produces a LookupRepository by giving the module's provideLookupRepository the LookupApiService
 * from its provider. The service is resolved on each get(), not at construction, and the module's
 * result must be non-null or a NullPointerException is thrown.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplatesSettingsModule_ProvideLookupRepositoryFactory
    implements Factory<LookupRepository> {
  private final TemplatesSettingsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public TemplatesSettingsModule_ProvideLookupRepositoryFactory(
      TemplatesSettingsModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  /**
   * This static entry point only wraps the given module and provider, and nothing is resolved
   * until get() is called on the result.
   */
  public static TemplatesSettingsModule_ProvideLookupRepositoryFactory create(
      TemplatesSettingsModule module, Provider<LookupApiService> apiServiceProvider) {
    return new TemplatesSettingsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
      TemplatesSettingsModule instance, LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}

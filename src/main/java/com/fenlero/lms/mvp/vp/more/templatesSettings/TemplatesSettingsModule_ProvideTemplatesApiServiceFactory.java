/*
 * Builds a TemplatesApiService from Retrofit through the module's provideTemplatesApiService. The
 * provider is stored, resolved inside get(), and the module's result is null-checked before it is
 * returned.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.data.net.api.TemplatesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TemplatesSettingsModule_ProvideTemplatesApiServiceFactory
    implements Factory<TemplatesApiService> {
  private final TemplatesSettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TemplatesSettingsModule_ProvideTemplatesApiServiceFactory(
      TemplatesSettingsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TemplatesApiService get() {
    // Each call fetches Retrofit and asks the module for a service again, so repeated get() calls
    // may return different objects unless scoping is applied around this factory.
    return provideTemplatesApiService(module, retrofitProvider.get());
  }

  public static TemplatesSettingsModule_ProvideTemplatesApiServiceFactory create(
      TemplatesSettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new TemplatesSettingsModule_ProvideTemplatesApiServiceFactory(module, retrofitProvider);
  }

  public static TemplatesApiService provideTemplatesApiService(
      TemplatesSettingsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplatesApiService(retrofit));
  }
}

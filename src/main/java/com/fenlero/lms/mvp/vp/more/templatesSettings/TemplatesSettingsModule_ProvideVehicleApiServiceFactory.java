/*
 * Supplies a SearchFreightsApiService by handing the Retrofit from its provider to the module's
 * provideVehicleApiService each time get() runs. Nothing is cached, and a null from the module is
 * turned into a NullPointerException.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TemplatesSettingsModule_ProvideVehicleApiServiceFactory
    implements Factory<SearchFreightsApiService> {
  private final TemplatesSettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TemplatesSettingsModule_ProvideVehicleApiServiceFactory(
      TemplatesSettingsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static TemplatesSettingsModule_ProvideVehicleApiServiceFactory create(
      TemplatesSettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new TemplatesSettingsModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Can be called without a factory instance by code that already holds the module and Retrofit,
   * and it applies the same null check as get().
   */
  public static SearchFreightsApiService provideVehicleApiService(
      TemplatesSettingsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}

/*
 * Turns a Retrofit instance into a LookupApiService through the module's provideLookupApiService,
 * and asks Retrofit's provider for it only inside get(). Nothing is cached, so every get() asks
 * the module again, and Preconditions refuses a null return.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TemplatesSettingsModule_ProvideLookupApiServiceFactory
    implements Factory<LookupApiService> {
  private final TemplatesSettingsModule module;

  /**
   * Read once per get() call, so the module receives whatever Retrofit this provider yields at
   * that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TemplatesSettingsModule_ProvideLookupApiServiceFactory(
      TemplatesSettingsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static TemplatesSettingsModule_ProvideLookupApiServiceFactory create(
      TemplatesSettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new TemplatesSettingsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(
      TemplatesSettingsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

/*
 * Wraps NavModule.provideFreightApiService, so a FreightsApiService can come either from a Factory
 * holding a Retrofit provider or straight from the static helper when given a Retrofit.
 */
package com.fenlero.lms.mvp.vp.nav;

import com.fenlero.lms.data.net.api.FreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavModule_ProvideFreightApiServiceFactory implements Factory<FreightsApiService> {
  private final NavModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavModule_ProvideFreightApiServiceFactory(NavModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreightsApiService get() {
    // Retrofit is fetched on every get(), so each call creates a new service from whatever
    // instance the provider returns.
    return provideFreightApiService(module, retrofitProvider.get());
  }

  public static NavModule_ProvideFreightApiServiceFactory create(NavModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NavModule_ProvideFreightApiServiceFactory(module, retrofitProvider);
  }

  public static FreightsApiService provideFreightApiService(NavModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightApiService(retrofit));
  }
}

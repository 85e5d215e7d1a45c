/*
 * Creates the LookupApiService by delegating to HomeModule.provideLookupApiService, reading
 * retrofitProvider on every get. The static helper also works with an existing Retrofit and throws
 * NullPointerException if the module returns null.
 */
package com.fenlero.lms.home;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideLookupApiServiceFactory(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Each call asks the provider for Retrofit again, so the provider decides whether an instance
    // is shared.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static HomeModule_ProvideLookupApiServiceFactory create(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(HomeModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

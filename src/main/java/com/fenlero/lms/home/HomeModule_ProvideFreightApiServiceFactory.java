/*
 * Builds a FreightsApiService by having HomeModule create it from the Retrofit that
 * retrofitProvider supplies. get pulls Retrofit from the provider on every call and hands it to
 * the static helper, which rejects a null service with a NullPointerException.
 */
package com.fenlero.lms.home;

import com.fenlero.lms.data.net.api.FreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideFreightApiServiceFactory implements Factory<FreightsApiService> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideFreightApiServiceFactory(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreightsApiService get() {
    // The provider is read here rather than in the constructor, so Retrofit is obtained only when
    // a service is requested.
    return provideFreightApiService(module, retrofitProvider.get());
  }

  public static HomeModule_ProvideFreightApiServiceFactory create(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideFreightApiServiceFactory(module, retrofitProvider);
  }

  public static FreightsApiService provideFreightApiService(HomeModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightApiService(retrofit));
  }
}

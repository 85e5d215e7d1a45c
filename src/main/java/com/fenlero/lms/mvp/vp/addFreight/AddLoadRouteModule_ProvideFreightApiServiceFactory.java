/*
 * Builds a FreightsApiService from a Retrofit instance through AddLoadRouteModule. get pulls a
 * Retrofit from its provider on every call and passes it to the static provideFreightApiService.
 * That method delegates to the module and rejects a null result with NullPointerException.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.net.api.FreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddLoadRouteModule_ProvideFreightApiServiceFactory implements Factory<FreightsApiService> {
  private final AddLoadRouteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddLoadRouteModule_ProvideFreightApiServiceFactory(AddLoadRouteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreightsApiService get() {
    // Nothing is cached here, so each get call reaches the module again, using whatever Retrofit
    // the provider returns at that moment.
    return provideFreightApiService(module, retrofitProvider.get());
  }

  public static AddLoadRouteModule_ProvideFreightApiServiceFactory create(AddLoadRouteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddLoadRouteModule_ProvideFreightApiServiceFactory(module, retrofitProvider);
  }

  public static FreightsApiService provideFreightApiService(AddLoadRouteModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideFreightApiService(retrofit));
  }
}

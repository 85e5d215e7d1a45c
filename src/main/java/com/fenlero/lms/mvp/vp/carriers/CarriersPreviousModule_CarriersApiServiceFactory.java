/*
 * Supplies a CarriersApiService by passing a Retrofit instance from its provider to
 * CarriersPreviousModule.carriersApiService. The static methods let callers build the factory or
 * run the provision directly.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.net.api.CarriersApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarriersPreviousModule_CarriersApiServiceFactory implements Factory<CarriersApiService> {
  private final CarriersPreviousModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CarriersPreviousModule_CarriersApiServiceFactory(
      CarriersPreviousModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarriersApiService get() {
    // Retrofit is requested on each get call, so sharing depends on that provider's scope.
    return carriersApiService(module, retrofitProvider.get());
  }

  public static CarriersPreviousModule_CarriersApiServiceFactory create(
      CarriersPreviousModule module, Provider<Retrofit> retrofitProvider) {
    return new CarriersPreviousModule_CarriersApiServiceFactory(module, retrofitProvider);
  }

  public static CarriersApiService carriersApiService(
      CarriersPreviousModule instance, Retrofit retrofit) {
    // A null service from the module is rejected here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.carriersApiService(retrofit));
  }
}

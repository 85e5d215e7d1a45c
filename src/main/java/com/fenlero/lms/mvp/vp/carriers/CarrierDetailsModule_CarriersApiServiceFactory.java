/*
 * Supplies a CarriersApiService by passing a Retrofit instance from its provider to
 * CarrierDetailsModule.carriersApiService. Each get() fetches Retrofit again and calls the module
 * again.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.net.api.CarriersApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarrierDetailsModule_CarriersApiServiceFactory implements Factory<CarriersApiService> {
  private final CarrierDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CarrierDetailsModule_CarriersApiServiceFactory(CarrierDetailsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so whether calls share one service depends on the module method and on
   * the caller.
   */
  @Override
  public CarriersApiService get() {
    return carriersApiService(module, retrofitProvider.get());
  }

  public static CarrierDetailsModule_CarriersApiServiceFactory create(CarrierDetailsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CarrierDetailsModule_CarriersApiServiceFactory(module, retrofitProvider);
  }

  public static CarriersApiService carriersApiService(CarrierDetailsModule instance, Retrofit retrofit) {
    // Throws if the module returns null, so this factory never hands out a null service.
    return Preconditions.checkNotNullFromProvides(instance.carriersApiService(retrofit));
  }
}

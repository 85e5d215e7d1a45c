/*
 * Produces the CarriersApiService by passing the Retrofit instance from its provider to the
 * module's carriersApiService. get() reads the provider on each call, and the static proxy throws
 * if the module returns null.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.net.api.CarriersApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarriersAllModule_CarriersApiServiceFactory
    implements Factory<CarriersApiService> {
  private final CarriersAllModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CarriersAllModule_CarriersApiServiceFactory(
      CarriersAllModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarriersApiService get() {
    // The module builds the service from this Retrofit, so the service uses that client's
    // configuration.
    return carriersApiService(module, retrofitProvider.get());
  }

  public static CarriersAllModule_CarriersApiServiceFactory create(
      CarriersAllModule module, Provider<Retrofit> retrofitProvider) {
    return new CarriersAllModule_CarriersApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link CarriersAllModule#carriersApiService(Retrofit)}.
   */
  public static CarriersApiService carriersApiService(CarriersAllModule instance, Retrofit retrofit) {
    // A null service from the module fails here instead of reaching the repository that asked for
    // it.
    return Preconditions.checkNotNullFromProvides(
        instance.carriersApiService(retrofit));
  }
}

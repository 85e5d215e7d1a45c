/*
 * Builds a DriverApiService by passing the Retrofit instance from retrofitProvider to the module's
 * provideDriverApiService. A Retrofit instance is fetched from the provider on every get call.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.net.api.DriverApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TruckEditModule_ProvideDriverApiServiceFactory implements Factory<DriverApiService> {
  private final TruckEditModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TruckEditModule_ProvideDriverApiServiceFactory(TruckEditModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverApiService get() {
    return provideDriverApiService(module, retrofitProvider.get());
  }

  public static TruckEditModule_ProvideDriverApiServiceFactory create(TruckEditModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TruckEditModule_ProvideDriverApiServiceFactory(module, retrofitProvider);
  }

  public static DriverApiService provideDriverApiService(TruckEditModule instance,
      Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here instead of a null service
    // being returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverApiService(retrofit));
  }
}

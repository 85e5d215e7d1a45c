/*
 * Produces a SearchVehiclesApiService from Retrofit through
 * TruckEditModule.provideSearchVehicleApiService. get() supplies the current Retrofit from its
 * provider. The static method applies the non-null check, and it can also be called directly with
 * a module and a Retrofit.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.net.api.SearchVehiclesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TruckEditModule_ProvideSearchVehicleApiServiceFactory
    implements Factory<SearchVehiclesApiService> {
  private final TruckEditModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TruckEditModule_ProvideSearchVehicleApiServiceFactory(
      TruckEditModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchVehiclesApiService get() {
    return provideSearchVehicleApiService(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the public constructor: it stores the module and the provider without calling
   * either.
   */
  public static TruckEditModule_ProvideSearchVehicleApiServiceFactory create(
      TruckEditModule module, Provider<Retrofit> retrofitProvider) {
    return new TruckEditModule_ProvideSearchVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchVehiclesApiService provideSearchVehicleApiService(
      TruckEditModule instance, Retrofit retrofit) {
    // A null result from the module method raises NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchVehicleApiService(retrofit));
  }
}

/*
 * Produces a VehiclesApiService from Retrofit via TruckEditModule.provideVehicleApiService. Its
 * result type is the one the vehicle repository factory takes as input.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.net.api.VehiclesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TruckEditModule_ProvideVehicleApiServiceFactory
    implements Factory<VehiclesApiService> {
  private final TruckEditModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TruckEditModule_ProvideVehicleApiServiceFactory(
      TruckEditModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehiclesApiService get() {
    // Each call fetches Retrofit again and calls the module again, because nothing is stored
    // besides the module and the provider.
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static TruckEditModule_ProvideVehicleApiServiceFactory create(
      TruckEditModule module, Provider<Retrofit> retrofitProvider) {
    return new TruckEditModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static VehiclesApiService provideVehicleApiService(
      TruckEditModule instance, Retrofit retrofit) {
    // Fails with NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}

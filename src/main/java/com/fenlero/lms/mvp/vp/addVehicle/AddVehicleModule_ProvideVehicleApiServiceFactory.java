/*
 * Produces the VehiclesApiService from a Retrofit instance through
 * AddVehicleModule.provideVehicleApiService. That service is then the first input of the
 * vehicle-repository factory.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.data.net.api.VehiclesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddVehicleModule_ProvideVehicleApiServiceFactory
    implements Factory<VehiclesApiService> {
  private final AddVehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddVehicleModule_ProvideVehicleApiServiceFactory(
      AddVehicleModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehiclesApiService get() {
    // Pulls Retrofit from its provider on every call and hands it, together with the module, to
    // the static helper below.
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static AddVehicleModule_ProvideVehicleApiServiceFactory create(
      AddVehicleModule module, Provider<Retrofit> retrofitProvider) {
    return new AddVehicleModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static VehiclesApiService provideVehicleApiService(
      AddVehicleModule instance, Retrofit retrofit) {
    // A null service from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}

/*
 * Produces a VehiclesApiService from Retrofit through EditVehicleModule.provideVehicleApiService.
 * The vehicle repository factory combines this service with LocalPreference.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.data.net.api.VehiclesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditVehicleModule_ProvideVehicleApiServiceFactory implements Factory<VehiclesApiService> {
  private final EditVehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditVehicleModule_ProvideVehicleApiServiceFactory(EditVehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehiclesApiService get() {
    // Retrofit is resolved and the module method re-invoked on every get(); any sharing of the
    // service comes from the providers' scoping, not from this class.
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static EditVehicleModule_ProvideVehicleApiServiceFactory create(EditVehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EditVehicleModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static VehiclesApiService provideVehicleApiService(EditVehicleModule module, Retrofit retrofit) {
    // A null service from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleApiService(retrofit));
  }
}

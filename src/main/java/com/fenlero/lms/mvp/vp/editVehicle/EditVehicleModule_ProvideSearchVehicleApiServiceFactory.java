/*
 * Produces a SearchVehiclesApiService from Retrofit through
 * EditVehicleModule.provideSearchVehicleApiService. This is the service type that the vehicle
 * search repository factory takes as its API dependency.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.data.net.api.SearchVehiclesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditVehicleModule_ProvideSearchVehicleApiServiceFactory implements Factory<SearchVehiclesApiService> {
  private final EditVehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditVehicleModule_ProvideSearchVehicleApiServiceFactory(EditVehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchVehiclesApiService get() {
    // Each call fetches Retrofit and invokes the module method again; nothing is stored between
    // calls.
    return provideSearchVehicleApiService(module, retrofitProvider.get());
  }

  public static EditVehicleModule_ProvideSearchVehicleApiServiceFactory create(EditVehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EditVehicleModule_ProvideSearchVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchVehiclesApiService provideSearchVehicleApiService(EditVehicleModule module, Retrofit retrofit) {
    // A null from the module throws NullPointerException rather than being returned to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideSearchVehicleApiService(retrofit));
  }
}

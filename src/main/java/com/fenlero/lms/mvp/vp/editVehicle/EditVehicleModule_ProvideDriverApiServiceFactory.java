/*
 * Produces a DriverApiService by passing a Retrofit instance from its provider to
 * EditVehicleModule.provideDriverApiService. This is the service type that the driver repository
 * factory in this package takes as input.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.data.net.api.DriverApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditVehicleModule_ProvideDriverApiServiceFactory implements Factory<DriverApiService> {
  private final EditVehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditVehicleModule_ProvideDriverApiServiceFactory(EditVehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverApiService get() {
    // Retrofit is fetched from its provider and the module method is called again on every get(),
    // so this class caches no service instance.
    return provideDriverApiService(module, retrofitProvider.get());
  }

  public static EditVehicleModule_ProvideDriverApiServiceFactory create(EditVehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EditVehicleModule_ProvideDriverApiServiceFactory(module, retrofitProvider);
  }

  public static DriverApiService provideDriverApiService(EditVehicleModule module, Retrofit retrofit) {
    // A null service from the module raises NullPointerException here, so the failure does not
    // wait until a repository uses the service.
    return Preconditions.checkNotNullFromProvides(module.provideDriverApiService(retrofit));
  }
}

/*
 * Produces the DriverApiService by taking a Retrofit instance from its provider and handing it to
 * AddVehicleModule.provideDriverApiService. By type, this service is what the driver-repository
 * factory in this package takes through its own provider.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.data.net.api.DriverApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddVehicleModule_ProvideDriverApiServiceFactory
    implements Factory<DriverApiService> {
  private final AddVehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddVehicleModule_ProvideDriverApiServiceFactory(
      AddVehicleModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverApiService get() {
    // Retrofit is fetched from the provider on every call and then the module builds the service.
    // A null result from the module raises NullPointerException in the static helper.
    return provideDriverApiService(module, retrofitProvider.get());
  }

  public static AddVehicleModule_ProvideDriverApiServiceFactory create(
      AddVehicleModule module, Provider<Retrofit> retrofitProvider) {
    return new AddVehicleModule_ProvideDriverApiServiceFactory(module, retrofitProvider);
  }

  public static DriverApiService provideDriverApiService(AddVehicleModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDriverApiService(retrofit));
  }
}

/*
 * Turns a Retrofit instance into the LookupApiService through
 * AddVehicleModule.provideLookupApiService. LookupApiService is the only input of the
 * lookup-repository factory in this package.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddVehicleModule_ProvideLookupApiServiceFactory
    implements Factory<LookupApiService> {
  private final AddVehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddVehicleModule_ProvideLookupApiServiceFactory(
      AddVehicleModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Each call fetches Retrofit from its provider and delegates to the static helper. Both entry
    // points therefore share one null check, which throws NullPointerException on a null service.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static AddVehicleModule_ProvideLookupApiServiceFactory create(
      AddVehicleModule module, Provider<Retrofit> retrofitProvider) {
    return new AddVehicleModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(AddVehicleModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

/*
 * Produces a LookupApiService from a Retrofit instance through
 * EditVehicleModule.provideLookupApiService. This is the service type that the lookup repository
 * factory needs.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditVehicleModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final EditVehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditVehicleModule_ProvideLookupApiServiceFactory(EditVehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // retrofitProvider.get() runs on each call and the module method is invoked again each time,
    // so any sharing of the service depends on how the providers are scoped.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static EditVehicleModule_ProvideLookupApiServiceFactory create(EditVehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EditVehicleModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(EditVehicleModule module, Retrofit retrofit) {
    // A null return from the module becomes a NullPointerException here instead of a null service.
    return Preconditions.checkNotNullFromProvides(module.provideLookupApiService(retrofit));
  }
}

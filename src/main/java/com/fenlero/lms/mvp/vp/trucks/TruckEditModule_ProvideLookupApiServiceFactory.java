/*
 * Produces a LookupApiService from the Retrofit instance that retrofitProvider supplies, and
 * leaves the actual construction to TruckEditModule.provideLookupApiService.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TruckEditModule_ProvideLookupApiServiceFactory
    implements Factory<LookupApiService> {
  private final TruckEditModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TruckEditModule_ProvideLookupApiServiceFactory(
      TruckEditModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is fetched at each call and this class keeps no result, so two get() calls make two
    // calls to the module method.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static TruckEditModule_ProvideLookupApiServiceFactory create(
      TruckEditModule module, Provider<Retrofit> retrofitProvider) {
    return new TruckEditModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(
      TruckEditModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

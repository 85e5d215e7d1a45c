/*
 * Produces a LookupApiService by handing a Retrofit instance from its provider to the module's
 * provideLookupApiService. get() fetches Retrofit on each call and goes through the static proxy,
 * which refuses a null result. create builds the factory from the same module and provider.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarrierDetailsModule_ProvideLookupApiServiceFactory
    implements Factory<LookupApiService> {
  private final CarrierDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CarrierDetailsModule_ProvideLookupApiServiceFactory(
      CarrierDetailsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // The Retrofit provider is queried per call; this factory keeps no service between calls.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static CarrierDetailsModule_ProvideLookupApiServiceFactory create(
      CarrierDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new CarrierDetailsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link CarrierDetailsModule#provideLookupApiService(Retrofit)}. */
  public static LookupApiService provideLookupApiService(
      CarrierDetailsModule instance, Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLookupApiService(retrofit));
  }
}

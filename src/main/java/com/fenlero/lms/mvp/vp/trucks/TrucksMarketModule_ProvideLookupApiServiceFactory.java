/*
 * Supplies LookupApiService by handing a Retrofit instance to
 * TrucksMarketModule.provideLookupApiService, reading that instance from its provider on each
 * get(). The create method and the static method offer the same steps without a factory instance.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrucksMarketModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final TrucksMarketModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrucksMarketModule_ProvideLookupApiServiceFactory(TrucksMarketModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is fetched per call and never cached in this factory.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static TrucksMarketModule_ProvideLookupApiServiceFactory create(TrucksMarketModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TrucksMarketModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(TrucksMarketModule module,
      Retrofit retrofit) {
    // Throws if the module returns null, so consumers never receive a null service.
    return Preconditions.checkNotNullFromProvides(module.provideLookupApiService(retrofit));
  }
}

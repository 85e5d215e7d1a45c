/*
 * Supplies LookupApiService by taking a Retrofit from its provider and handing it to
 * PlaceBiddingModule.provideLookupApiService; the LookupRepository factory consumes the result.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlaceBiddingModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final PlaceBiddingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PlaceBiddingModule_ProvideLookupApiServiceFactory(PlaceBiddingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is read from the provider on each call, and the module is invoked again each time.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static PlaceBiddingModule_ProvideLookupApiServiceFactory create(PlaceBiddingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PlaceBiddingModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(PlaceBiddingModule instance,
      Retrofit retrofit) {
    // A null service from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

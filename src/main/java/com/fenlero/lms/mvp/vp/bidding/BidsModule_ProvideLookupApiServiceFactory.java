/*
 * Dagger factory for LookupApiService. get() takes a Retrofit from its provider and calls
 * BidsModule.provideLookupApiService. A null result throws instead of being returned.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BidsModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final BidsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BidsModule_ProvideLookupApiServiceFactory(BidsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // The Retrofit provider is queried on every get(), so every lookup service is a new proxy
    // built on that Retrofit.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static BidsModule_ProvideLookupApiServiceFactory create(BidsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BidsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form used with an already resolved Retrofit; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static LookupApiService provideLookupApiService(BidsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

/*
 * Creates a LookupApiService from a Retrofit instance through the module's
 * provideLookupApiService. Dagger reaches it through get, and other callers can use the static
 * method directly.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BidsDetailsModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final BidsDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BidsDetailsModule_ProvideLookupApiServiceFactory(BidsDetailsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Asks the Retrofit provider on every call; this factory caches neither the Retrofit instance
    // nor the service.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static BidsDetailsModule_ProvideLookupApiServiceFactory create(BidsDetailsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BidsDetailsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(BidsDetailsModule instance,
      Retrofit retrofit) {
    // Rejects a null service with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

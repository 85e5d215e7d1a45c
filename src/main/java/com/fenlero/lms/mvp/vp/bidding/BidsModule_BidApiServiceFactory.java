/*
 * Dagger factory for BidApiService. On each get() it asks the Retrofit provider for an instance,
 * then calls BidsModule.bidApiService. A null return is turned into an exception instead of being
 * passed on.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.net.api.BidApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BidsModule_BidApiServiceFactory implements Factory<BidApiService> {
  private final BidsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BidsModule_BidApiServiceFactory(BidsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BidApiService get() {
    // The provider is queried on every get(), so each call builds a new service proxy on whatever
    // Retrofit the provider returns.
    return bidApiService(module, retrofitProvider.get());
  }

  public static BidsModule_BidApiServiceFactory create(BidsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BidsModule_BidApiServiceFactory(module, retrofitProvider);
  }

  public static BidApiService bidApiService(BidsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.bidApiService(retrofit));
  }
}

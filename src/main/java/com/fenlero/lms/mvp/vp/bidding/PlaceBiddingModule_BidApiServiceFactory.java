/*
 * Supplies BidApiService to the injection graph by taking a Retrofit from its provider and handing
 * it to PlaceBiddingModule.bidApiService; its output feeds the BidsRepository factory.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.net.api.BidApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlaceBiddingModule_BidApiServiceFactory implements Factory<BidApiService> {
  private final PlaceBiddingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PlaceBiddingModule_BidApiServiceFactory(PlaceBiddingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BidApiService get() {
    // Every call reads retrofitProvider again and calls the module again; this class caches
    // nothing.
    return bidApiService(module, retrofitProvider.get());
  }

  public static PlaceBiddingModule_BidApiServiceFactory create(PlaceBiddingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PlaceBiddingModule_BidApiServiceFactory(module, retrofitProvider);
  }

  public static BidApiService bidApiService(PlaceBiddingModule instance, Retrofit retrofit) {
    // A null from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.bidApiService(retrofit));
  }
}

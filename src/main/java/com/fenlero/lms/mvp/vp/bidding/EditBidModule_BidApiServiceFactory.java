/*
 * Provides a BidApiService by passing Retrofit from a provider to EditBidModule.bidApiService,
 * reading the provider again on each get().
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.net.api.BidApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditBidModule_BidApiServiceFactory implements Factory<BidApiService> {
  private final EditBidModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditBidModule_BidApiServiceFactory(EditBidModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BidApiService get() {
    // No caching: each get() reads the Retrofit provider and asks the module for a new service.
    return bidApiService(module, retrofitProvider.get());
  }

  public static EditBidModule_BidApiServiceFactory create(EditBidModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EditBidModule_BidApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so a component can call it with a Retrofit it already holds; checkNotNullFromProvides
   * throws NullPointerException if the module method returns null.
   */
  public static BidApiService bidApiService(EditBidModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.bidApiService(retrofit));
  }
}

/*
 * Turns a Retrofit instance into a BidApiService through the module's provideVehicleApiService.
 * BidApiService is the type the repository factory in this package takes as its first input.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.net.api.BidApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BidsDetailsModule_ProvideVehicleApiServiceFactory implements Factory<BidApiService> {
  private final BidsDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BidsDetailsModule_ProvideVehicleApiServiceFactory(BidsDetailsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BidApiService get() {
    // Asks the Retrofit provider on every call; any reuse of the Retrofit instance depends on that
    // provider's scope.
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static BidsDetailsModule_ProvideVehicleApiServiceFactory create(BidsDetailsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BidsDetailsModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static BidApiService provideVehicleApiService(BidsDetailsModule instance,
      Retrofit retrofit) {
    // Rejects a null service with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}

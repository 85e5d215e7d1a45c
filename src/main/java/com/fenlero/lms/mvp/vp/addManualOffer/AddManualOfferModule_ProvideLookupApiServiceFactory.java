/*
 * Creates the LookupApiService from a Retrofit instance by calling the module's
 * provideLookupApiService method and rejecting null.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddManualOfferModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final AddManualOfferModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddManualOfferModule_ProvideLookupApiServiceFactory(AddManualOfferModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Takes a Retrofit from its provider on each call, and every call goes back through the module,
   * so any reuse of a single service instance is left to the module or the surrounding binding.
   */
  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static AddManualOfferModule_ProvideLookupApiServiceFactory create(AddManualOfferModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddManualOfferModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static LookupApiService provideLookupApiService(AddManualOfferModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

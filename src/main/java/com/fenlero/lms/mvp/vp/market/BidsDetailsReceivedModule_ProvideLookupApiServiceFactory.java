/*
 * Turns a Retrofit instance into a LookupApiService for Dagger. Each get() call passes whatever
 * retrofitProvider yields to BidsDetailsReceivedModule.provideLookupApiService. If the module
 * returns null, checkNotNullFromProvides throws at once instead of injecting the null.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BidsDetailsReceivedModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final BidsDetailsReceivedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BidsDetailsReceivedModule_ProvideLookupApiServiceFactory(
      BidsDetailsReceivedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // No result is stored here, so each get() asks the module again. Any reuse of one service
    // instance has to come from the module method or from the Retrofit provider.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static BidsDetailsReceivedModule_ProvideLookupApiServiceFactory create(
      BidsDetailsReceivedModule module, Provider<Retrofit> retrofitProvider) {
    return new BidsDetailsReceivedModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(BidsDetailsReceivedModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

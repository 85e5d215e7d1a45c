/*
 * Builds a LookupApiService from a Retrofit instance through
 * LoadDetailsBiddingModule.provideLookupApiService. It can do so via get() on a Provider-backed
 * instance or via the static method that takes Retrofit directly.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoadDetailsBiddingModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final LoadDetailsBiddingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoadDetailsBiddingModule_ProvideLookupApiServiceFactory(
      LoadDetailsBiddingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is fetched from its Provider on each get().
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static LoadDetailsBiddingModule_ProvideLookupApiServiceFactory create(
      LoadDetailsBiddingModule module, Provider<Retrofit> retrofitProvider) {
    return new LoadDetailsBiddingModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(LoadDetailsBiddingModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

/*
 * Dagger factory that turns the component's Retrofit instance into a LookupApiService through the
 * module, calling Retrofit's create on every get(), so each call returns a new proxy.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReceivedLoadsModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final ReceivedLoadsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReceivedLoadsModule_ProvideLookupApiServiceFactory(ReceivedLoadsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static ReceivedLoadsModule_ProvideLookupApiServiceFactory create(
      ReceivedLoadsModule module, Provider<Retrofit> retrofitProvider) {
    return new ReceivedLoadsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Retrofit.create checks the interface and throws IllegalArgumentException if it is not a usable
   * service interface; a null result is rejected with NullPointerException.
   */
  public static LookupApiService provideLookupApiService(ReceivedLoadsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

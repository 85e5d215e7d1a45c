/*
 * Produces a LookupApiService by passing the Retrofit instance from its provider to
 * MyPostedLoadsModule.provideLookupApiService. get and the static proxy share one path, so both
 * apply the same non-null check.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyPostedLoadsModule_ProvideLookupApiServiceFactory
    implements Factory<LookupApiService> {
  private final MyPostedLoadsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyPostedLoadsModule_ProvideLookupApiServiceFactory(
      MyPostedLoadsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is fetched on every call, and the factory holds no service instance of its own.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static MyPostedLoadsModule_ProvideLookupApiServiceFactory create(
      MyPostedLoadsModule module, Provider<Retrofit> retrofitProvider) {
    return new MyPostedLoadsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link MyPostedLoadsModule#provideLookupApiService(Retrofit)}. */
  public static LookupApiService provideLookupApiService(
      MyPostedLoadsModule instance, Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

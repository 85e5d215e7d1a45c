/*
 * Wraps the module's lookup service method as a Factory: each get() takes the Retrofit instance
 * from its provider and asks the module for a LookupApiService built from it.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AvailableLoadsMapModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final AvailableLoadsMapModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AvailableLoadsMapModule_ProvideLookupApiServiceFactory(AvailableLoadsMapModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static AvailableLoadsMapModule_ProvideLookupApiServiceFactory create(AvailableLoadsMapModule module, Provider<Retrofit> retrofitProvider) {
    return new AvailableLoadsMapModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(AvailableLoadsMapModule instance, Retrofit retrofit) {
    // The module calls retrofit.create, so the returned service is a proxy whose methods become
    // HTTP calls described by the interface's annotations; a null result would throw a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

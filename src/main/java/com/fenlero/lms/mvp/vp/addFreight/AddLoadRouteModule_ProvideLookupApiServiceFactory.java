/*
 * Produces the LookupApiService by taking a Retrofit instance from its provider and passing it to
 * the module's provideLookupApiService method, with the result checked for null. The Retrofit
 * provider is read only inside get(), not at construction.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddLoadRouteModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final AddLoadRouteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddLoadRouteModule_ProvideLookupApiServiceFactory(AddLoadRouteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static AddLoadRouteModule_ProvideLookupApiServiceFactory create(AddLoadRouteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddLoadRouteModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(AddLoadRouteModule module,
      Retrofit retrofit) {
    // A null service from the module raises a NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(module.provideLookupApiService(retrofit));
  }
}

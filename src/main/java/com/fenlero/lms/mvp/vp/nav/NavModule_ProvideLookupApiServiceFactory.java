/*
 * Wraps NavModule.provideLookupApiService as a Factory<LookupApiService>, turning a Retrofit
 * instance into the lookup API service.
 */
package com.fenlero.lms.mvp.vp.nav;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final NavModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavModule_ProvideLookupApiServiceFactory(NavModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Reads the Retrofit provider on every call and builds a new service from it, with nothing
    // cached here.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static NavModule_ProvideLookupApiServiceFactory create(NavModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NavModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(NavModule instance, Retrofit retrofit) {
    // DaggerNavComponent calls this static form with a Retrofit it has already null-checked. The
    // result is checked too, and a null throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

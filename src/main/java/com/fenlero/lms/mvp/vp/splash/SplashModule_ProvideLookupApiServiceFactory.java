/*
 * Turns a Retrofit instance into a LookupApiService through SplashModule.provideLookupApiService.
 * get() fetches Retrofit from its provider on every call, and the module's result must be non-null
 * or checkNotNullFromProvides throws.
 */
package com.fenlero.lms.mvp.vp.splash;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SplashModule_ProvideLookupApiServiceFactory
    implements Factory<LookupApiService> {
  private final SplashModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SplashModule_ProvideLookupApiServiceFactory(
      SplashModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static SplashModule_ProvideLookupApiServiceFactory create(
      SplashModule module, Provider<Retrofit> retrofitProvider) {
    return new SplashModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  // Can be used without a factory object when a Retrofit is already at hand. This is the first
  // link of the Retrofit to LookupApiService to LookupRepository chain.
  public static LookupApiService provideLookupApiService(
      SplashModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

/*
 * Wraps provideLookupApiService as a Dagger Factory. get takes a Retrofit from its provider and
 * has the module create the LookupApiService implementation from it. The service therefore shares
 * that Retrofit's base URL, client and Gson converter.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ForgotPasswordModule_ProvideLookupApiServiceFactory
    implements Factory<LookupApiService> {
  private final ForgotPasswordModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ForgotPasswordModule_ProvideLookupApiServiceFactory(
      ForgotPasswordModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static ForgotPasswordModule_ProvideLookupApiServiceFactory create(
      ForgotPasswordModule module, Provider<Retrofit> retrofitProvider) {
    return new ForgotPasswordModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(
      ForgotPasswordModule instance, Retrofit restAdapter) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(restAdapter));
  }
}

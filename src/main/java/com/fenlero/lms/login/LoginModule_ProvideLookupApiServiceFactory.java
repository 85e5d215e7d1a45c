/*
 * Turns a Retrofit instance into a LookupApiService by calling LoginModule.provideLookupApiService
 * with the Retrofit that the provider returns. The result is the type that the LookupRepository
 * factory in this package takes through its provider.
 */
package com.fenlero.lms.login;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideLookupApiServiceFactory(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is fetched on every call, so each get() passes the provider's current instance to
    // the module.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static LoginModule_ProvideLookupApiServiceFactory create(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(LoginModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideLookupApiService(retrofit));
  }
}

/*
 * Supplies a LookupApiService by passing a Retrofit taken from its provider to the module's
 * provideLookupApiService. It parallels the AuthenticateApiService factory, and its output feeds
 * the LookupRepository factory.
 */
package com.fenlero.lms.signupexternal;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignUpExternalModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final SignUpExternalModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SignUpExternalModule_ProvideLookupApiServiceFactory(SignUpExternalModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is requested on each call, since nothing is cached in this class.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static SignUpExternalModule_ProvideLookupApiServiceFactory create(
      SignUpExternalModule module, Provider<Retrofit> retrofitProvider) {
    return new SignUpExternalModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(SignUpExternalModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

/*
 * Supplies an AuthenticationApiService on request: get() takes a Retrofit from its provider and
 * passes it to the module's provideAuthenticateApiService. The static create and
 * provideAuthenticateApiService methods let callers build the factory, or run the same provision
 * without one.
 */
package com.fenlero.lms.signupexternal;

import com.fenlero.lms.data.net.api.AuthenticationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignUpExternalModule_ProvideAuthenticateApiServiceFactory implements Factory<AuthenticationApiService> {
  private final SignUpExternalModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SignUpExternalModule_ProvideAuthenticateApiServiceFactory(SignUpExternalModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApiService get() {
    // Retrofit is requested again on every call and nothing is stored here, so whether the same
    // service comes back depends on the provider and the module.
    return provideAuthenticateApiService(module, retrofitProvider.get());
  }

  public static SignUpExternalModule_ProvideAuthenticateApiServiceFactory create(
      SignUpExternalModule module, Provider<Retrofit> retrofitProvider) {
    return new SignUpExternalModule_ProvideAuthenticateApiServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationApiService provideAuthenticateApiService(SignUpExternalModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service never reaches its callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateApiService(retrofit));
  }
}

/*
 * Wraps ForgotPasswordModule.provideAuthenticateApiService as a Dagger Factory. Each get asks the
 * Retrofit provider for an instance and has the module create the AuthenticationApiService from
 * it. Whether that Retrofit is shared depends on the provider, not on this class.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import com.fenlero.lms.data.net.api.AuthenticationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ForgotPasswordModule_ProvideAuthenticateApiServiceFactory
    implements Factory<AuthenticationApiService> {
  private final ForgotPasswordModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ForgotPasswordModule_ProvideAuthenticateApiServiceFactory(
      ForgotPasswordModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApiService get() {
    return provideAuthenticateApiService(module, retrofitProvider.get());
  }

  public static ForgotPasswordModule_ProvideAuthenticateApiServiceFactory create(
      ForgotPasswordModule module, Provider<Retrofit> retrofitProvider) {
    return new ForgotPasswordModule_ProvideAuthenticateApiServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationApiService provideAuthenticateApiService(
      ForgotPasswordModule instance, Retrofit restAdapter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing service fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthenticateApiService(restAdapter));
  }
}

/*
 * Dagger factory that creates the AuthenticationApiService by passing a Retrofit instance to
 * SplashModule.provideAuthenticateApiService. get() reads Retrofit from its provider and goes
 * through the static method. DaggerSplashComponent calls that static method directly, with
 * Retrofit taken from LmsComponent.
 */
package com.fenlero.lms.mvp.vp.splash;

import com.fenlero.lms.data.net.api.AuthenticationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashModule_ProvideAuthenticateApiServiceFactory implements Factory<AuthenticationApiService> {
  private final SplashModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SplashModule_ProvideAuthenticateApiServiceFactory(SplashModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApiService get() {
    // The provider is asked for Retrofit on every call.
    return provideAuthenticateApiService(module, retrofitProvider.get());
  }

  public static SplashModule_ProvideAuthenticateApiServiceFactory create(SplashModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SplashModule_ProvideAuthenticateApiServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationApiService provideAuthenticateApiService(SplashModule instance,
      Retrofit retrofit) {
    // If the module returns a null service, an error is raised here instead of at the service's
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateApiService(retrofit));
  }
}

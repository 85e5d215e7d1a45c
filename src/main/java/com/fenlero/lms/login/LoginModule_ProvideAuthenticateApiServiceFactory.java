/*
 * Produces AuthenticationApiService for Dagger. get() obtains a Retrofit from its provider on
 * every call and passes it to the module's provideAuthenticateApiService; the static helper can do
 * the same without a factory instance.
 */
package com.fenlero.lms.login;

import com.fenlero.lms.data.net.api.AuthenticationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginModule_ProvideAuthenticateApiServiceFactory implements Factory<AuthenticationApiService> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideAuthenticateApiServiceFactory(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApiService get() {
    return provideAuthenticateApiService(module, retrofitProvider.get());
  }

  public static LoginModule_ProvideAuthenticateApiServiceFactory create(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideAuthenticateApiServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationApiService provideAuthenticateApiService(LoginModule instance,
      Retrofit retrofit) {
    // Throws if the module method returns null, so a null service never reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateApiService(retrofit));
  }
}

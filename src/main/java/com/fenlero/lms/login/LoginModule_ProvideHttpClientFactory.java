/*
 * Supplies an HttpClientLogIn built by LoginModule.provideHttpClient from a LocalPreference. The
 * LocalPreference comes from its provider only when get() runs, so the client is built from
 * whatever instance that provider returns then; a null result from the module throws
 * NullPointerException.
 */
package com.fenlero.lms.login;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideHttpClientFactory implements Factory<HttpClientLogIn> {
  private final LoginModule module;

  private final Provider<LocalPreference> preferenceProvider;

  public LoginModule_ProvideHttpClientFactory(LoginModule module,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HttpClientLogIn get() {
    // The preference is resolved before the module method runs, because Java evaluates the
    // argument first.
    return provideHttpClient(module, preferenceProvider.get());
  }

  public static LoginModule_ProvideHttpClientFactory create(LoginModule module,
      Provider<LocalPreference> preferenceProvider) {
    return new LoginModule_ProvideHttpClientFactory(module, preferenceProvider);
  }

  public static HttpClientLogIn provideHttpClient(LoginModule module, LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(preference));
  }
}

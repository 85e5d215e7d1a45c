/*
 * Produces the OkHttpClient that LoginModule.provideOkHttpClient derives from an HttpClientLogIn.
 * The types chain from LocalPreference to HttpClientLogIn in the HTTP client factory and then to
 * OkHttpClient here, so a get() call can walk back through that whole chain if those providers do
 * not reuse instances.
 */
package com.fenlero.lms.login;

import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LoginModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final LoginModule module;

  private final Provider<HttpClientLogIn> httpClientProvider;

  public LoginModule_ProvideOkHttpClientFactory(LoginModule module,
      Provider<HttpClientLogIn> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The HttpClientLogIn is resolved before the module method is invoked, and a null result fails
    // in the static method below.
    return provideOkHttpClient(module, httpClientProvider.get());
  }

  public static LoginModule_ProvideOkHttpClientFactory create(LoginModule module,
      Provider<HttpClientLogIn> httpClientProvider) {
    return new LoginModule_ProvideOkHttpClientFactory(module, httpClientProvider);
  }

  public static OkHttpClient provideOkHttpClient(LoginModule module, HttpClientLogIn httpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(httpClient));
  }
}

/*
 * Produces the OkHttpClient from an HttpClientLogIn: get() resolves the wrapper through its
 * provider and passes it to the module's provideOkHttpClient. The chain above it runs
 * LocalPreference, then HttpClientLogIn, then this client.
 */
package com.fenlero.lms.signupexternal;

import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SignUpExternalModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final SignUpExternalModule module;

  private final Provider<HttpClientLogIn> httpClientProvider;

  public SignUpExternalModule_ProvideOkHttpClientFactory(SignUpExternalModule module,
      Provider<HttpClientLogIn> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The HttpClientLogIn provider is called each time, and this class stores no client between
    // calls.
    return provideOkHttpClient(module, httpClientProvider.get());
  }

  public static SignUpExternalModule_ProvideOkHttpClientFactory create(SignUpExternalModule module,
      Provider<HttpClientLogIn> httpClientProvider) {
    return new SignUpExternalModule_ProvideOkHttpClientFactory(module, httpClientProvider);
  }

  public static OkHttpClient provideOkHttpClient(SignUpExternalModule instance,
      HttpClientLogIn httpClient) {
    // NullPointerException is thrown if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpClient));
  }
}

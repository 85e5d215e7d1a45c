/*
 * Implements Factory<OkHttpClient>. get takes an HttpClientLogIn from its provider and returns
 * what SubscribeModule.provideOkHttpClient gets from its createOkHttpClient, after a null check.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SubscribeModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final SubscribeModule module;

  private final Provider<HttpClientLogIn> httpClientProvider;

  public SubscribeModule_ProvideOkHttpClientFactory(SubscribeModule module,
      Provider<HttpClientLogIn> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The HttpClientLogIn is resolved on every call, not once when the factory is built.
    return provideOkHttpClient(module, httpClientProvider.get());
  }

  public static SubscribeModule_ProvideOkHttpClientFactory create(SubscribeModule module,
      Provider<HttpClientLogIn> httpClientProvider) {
    return new SubscribeModule_ProvideOkHttpClientFactory(module, httpClientProvider);
  }

  public static OkHttpClient provideOkHttpClient(SubscribeModule instance,
      HttpClientLogIn httpClient) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpClient));
  }
}

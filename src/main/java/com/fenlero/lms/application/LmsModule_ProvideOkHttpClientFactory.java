/*
 * Supplies an OkHttpClient that LmsModule builds from the app's HttpClient. Taken together with
 * the HttpClient factory, this forms a chain: a LocalPreference feeds an HttpClient, which in turn
 * feeds the OkHttpClient. A null from the module throws.
 */
package com.fenlero.lms.application;

import com.fenlero.lms.data.net.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LmsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final LmsModule module;
  /**
   * Queried on each get(), so the HttpClient binding's scope decides whether OkHttpClients share
   * one HttpClient.
   */
  private final Provider<HttpClient> httpClientProvider;

  public LmsModule_ProvideOkHttpClientFactory(LmsModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Requesting an OkHttpClient resolves an HttpClient first, which may in turn resolve a
    // LocalPreference.
    return provideOkHttpClient(module, httpClientProvider.get());
  }

  public static LmsModule_ProvideOkHttpClientFactory create(LmsModule module, Provider<HttpClient> httpClientProvider) {
    return new LmsModule_ProvideOkHttpClientFactory(module, httpClientProvider);
  }

  /**
   * Static form for callers that already have an HttpClient, with the same null check.
   */
  public static OkHttpClient provideOkHttpClient(LmsModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpClient));
  }
}

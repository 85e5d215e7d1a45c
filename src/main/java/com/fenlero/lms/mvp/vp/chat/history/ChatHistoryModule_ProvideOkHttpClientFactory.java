/*
 * Supplies OkHttpClient by passing an HttpClientLogIn from its provider to
 * ChatHistoryModule.provideOkHttpClient, which delegates creation to that object.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ChatHistoryModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ChatHistoryModule module;

  private final Provider<HttpClientLogIn> httpClientProvider;

  public ChatHistoryModule_ProvideOkHttpClientFactory(ChatHistoryModule module,
      Provider<HttpClientLogIn> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The HttpClientLogIn provider is resolved first, and the client is then built from it on
    // every call.
    return provideOkHttpClient(module, httpClientProvider.get());
  }

  public static ChatHistoryModule_ProvideOkHttpClientFactory create(ChatHistoryModule module,
      Provider<HttpClientLogIn> httpClientProvider) {
    return new ChatHistoryModule_ProvideOkHttpClientFactory(module, httpClientProvider);
  }

  /**
   * The static path used by get(); a null client from the module throws a NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient(ChatHistoryModule instance,
      HttpClientLogIn httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpClient));
  }
}

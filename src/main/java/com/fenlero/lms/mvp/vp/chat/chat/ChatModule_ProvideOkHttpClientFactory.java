/*
 * Derives the OkHttpClient from an HttpClientLogIn. get() fetches the login client from its
 * provider, then the static provideOkHttpClient lets ChatModule build the OkHttpClient and refuses
 * null. In DaggerChatComponent this step sits between the HttpClientLogIn and Retrofit providers,
 * so Retrofit depends on it.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ChatModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ChatModule module;

  private final Provider<HttpClientLogIn> httpClientProvider;

  public ChatModule_ProvideOkHttpClientFactory(
      ChatModule module, Provider<HttpClientLogIn> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, httpClientProvider.get());
  }

  public static ChatModule_ProvideOkHttpClientFactory create(
      ChatModule module, Provider<HttpClientLogIn> httpClientProvider) {
    return new ChatModule_ProvideOkHttpClientFactory(module, httpClientProvider);
  }

  /**
   * Throws a NullPointerException with the fixed message on a null module result.
   */
  public static OkHttpClient provideOkHttpClient(
      ChatModule instance, HttpClientLogIn httpClient) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

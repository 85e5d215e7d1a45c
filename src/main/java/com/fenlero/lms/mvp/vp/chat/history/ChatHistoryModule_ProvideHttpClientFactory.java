/*
 * Supplies HttpClientLogIn by handing a LocalPreference from its provider to
 * ChatHistoryModule.provideHttpClient; HttpClientLogIn is the type the OkHttpClient factory
 * requests.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatHistoryModule_ProvideHttpClientFactory implements Factory<HttpClientLogIn> {
  private final ChatHistoryModule module;

  private final Provider<LocalPreference> preferenceProvider;

  public ChatHistoryModule_ProvideHttpClientFactory(ChatHistoryModule module,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HttpClientLogIn get() {
    return provideHttpClient(module, preferenceProvider.get());
  }

  public static ChatHistoryModule_ProvideHttpClientFactory create(ChatHistoryModule module,
      Provider<LocalPreference> preferenceProvider) {
    return new ChatHistoryModule_ProvideHttpClientFactory(module, preferenceProvider);
  }

  /**
   * The static path for get(); a null result from the module throws a NullPointerException.
   */
  public static HttpClientLogIn provideHttpClient(ChatHistoryModule instance,
      LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(preference));
  }
}

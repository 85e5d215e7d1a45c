/*
 * Builds the HttpClientLogIn for the chat graph. get() fetches a LocalPreference from its
 * provider, then the static provideHttpClient hands it to ChatModule and refuses a null return.
 * DaggerChatComponent wraps this factory in DoubleCheck, so the preference is resolved only on the
 * first get().
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideHttpClientFactory implements Factory<HttpClientLogIn> {
  private final ChatModule module;

  private final Provider<LocalPreference> preferenceProvider;

  public ChatModule_ProvideHttpClientFactory(
      ChatModule module, Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HttpClientLogIn get() {
    return provideHttpClient(module, preferenceProvider.get());
  }

  public static ChatModule_ProvideHttpClientFactory create(
      ChatModule module, Provider<LocalPreference> preferenceProvider) {
    return new ChatModule_ProvideHttpClientFactory(module, preferenceProvider);
  }

  /**
   * Throws a NullPointerException with the fixed message if the module method returns null.
   */
  public static HttpClientLogIn provideHttpClient(
      ChatModule instance, LocalPreference preference) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(preference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

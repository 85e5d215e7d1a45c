/*
 * Implements Factory<HttpClientLogIn>. get takes a LocalPreference from its provider and passes it
 * to SubscribeModule.provideHttpClient, null-checking the HttpClientLogIn it returns.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeModule_ProvideHttpClientFactory implements Factory<HttpClientLogIn> {
  private final SubscribeModule module;

  /**
   * The LocalPreference is read on each get rather than once in the constructor.
   */
  private final Provider<LocalPreference> preferenceProvider;

  public SubscribeModule_ProvideHttpClientFactory(SubscribeModule module,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HttpClientLogIn get() {
    return provideHttpClient(module, preferenceProvider.get());
  }

  public static SubscribeModule_ProvideHttpClientFactory create(SubscribeModule module,
      Provider<LocalPreference> preferenceProvider) {
    return new SubscribeModule_ProvideHttpClientFactory(module, preferenceProvider);
  }

  public static HttpClientLogIn provideHttpClient(SubscribeModule instance,
      LocalPreference preference) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(preference));
  }
}

/*
 * Supplies an HttpClient built by LmsModule from a LocalPreference. The preference comes from an
 * injected Provider, so this factory only depends on the preference binding and does not know how
 * it is built. A null result from the module is rejected with an exception.
 */
package com.fenlero.lms.application;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmsModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final LmsModule module;
  /**
   * Read once per get() call, never cached here.
   */
  private final Provider<LocalPreference> preferenceProvider;

  public LmsModule_ProvideHttpClientFactory(LmsModule module, Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HttpClient get() {
    // The preference is fetched from its provider on every call, so each HttpClient is built from
    // whatever LocalPreference that provider yields at that moment.
    return provideHttpClient(module, preferenceProvider.get());
  }

  public static LmsModule_ProvideHttpClientFactory create(LmsModule module, Provider<LocalPreference> preferenceProvider) {
    return new LmsModule_ProvideHttpClientFactory(module, preferenceProvider);
  }

  /**
   * Lets callers that already hold a LocalPreference build the client directly. The module's null
   * result still throws here.
   */
  public static HttpClient provideHttpClient(LmsModule instance, LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(preference));
  }
}

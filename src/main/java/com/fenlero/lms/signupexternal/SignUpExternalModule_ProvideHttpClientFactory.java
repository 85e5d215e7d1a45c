/*
 * Produces the HttpClientLogIn wrapper from a LocalPreference: get() fetches the preference from
 * its provider and passes it to the module's provideHttpClient. Its output is the input of the
 * OkHttpClient factory, so preference state reaches the HTTP layer along this path.
 */
package com.fenlero.lms.signupexternal;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpExternalModule_ProvideHttpClientFactory implements Factory<HttpClientLogIn> {
  private final SignUpExternalModule module;

  private final Provider<LocalPreference> preferenceProvider;

  public SignUpExternalModule_ProvideHttpClientFactory(SignUpExternalModule module,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HttpClientLogIn get() {
    // The preference is fetched on every call. Any caching of the client has to come from the
    // provider or the module.
    return provideHttpClient(module, preferenceProvider.get());
  }

  public static SignUpExternalModule_ProvideHttpClientFactory create(SignUpExternalModule module,
      Provider<LocalPreference> preferenceProvider) {
    return new SignUpExternalModule_ProvideHttpClientFactory(module, preferenceProvider);
  }

  public static HttpClientLogIn provideHttpClient(SignUpExternalModule instance,
      LocalPreference preference) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(preference));
  }
}

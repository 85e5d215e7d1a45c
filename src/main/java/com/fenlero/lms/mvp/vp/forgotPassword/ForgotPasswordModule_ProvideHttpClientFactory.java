/*
 * Wraps provideHttpClient as a Dagger Factory. get takes a LocalPreference from its provider and
 * has the module build an HttpClientLogIn with it, which later supplies the OkHttpClient. Nothing
 * is cached here.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideHttpClientFactory implements Factory<HttpClientLogIn> {
  private final ForgotPasswordModule module;

  private final Provider<LocalPreference> preferenceProvider;

  public ForgotPasswordModule_ProvideHttpClientFactory(
      ForgotPasswordModule module, Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HttpClientLogIn get() {
    return provideHttpClient(module, preferenceProvider.get());
  }

  public static ForgotPasswordModule_ProvideHttpClientFactory create(
      ForgotPasswordModule module, Provider<LocalPreference> preferenceProvider) {
    return new ForgotPasswordModule_ProvideHttpClientFactory(module, preferenceProvider);
  }

  public static HttpClientLogIn provideHttpClient(
      ForgotPasswordModule instance, LocalPreference localPreference) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(localPreference));
  }
}

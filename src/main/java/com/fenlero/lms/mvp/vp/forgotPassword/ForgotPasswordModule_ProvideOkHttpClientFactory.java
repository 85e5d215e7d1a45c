/*
 * Supplies an OkHttpClient to the dependency graph by calling
 * ForgotPasswordModule.provideOkHttpClient with an HttpClientLogIn taken from its provider. Each
 * get() call fetches a new HttpClientLogIn from the provider and calls the module again, so any
 * reuse of clients depends on that provider and on the module.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ForgotPasswordModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ForgotPasswordModule module;

  private final Provider<HttpClientLogIn> httpClientProvider;

  public ForgotPasswordModule_ProvideOkHttpClientFactory(
      ForgotPasswordModule module, Provider<HttpClientLogIn> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, httpClientProvider.get());
  }

  public static ForgotPasswordModule_ProvideOkHttpClientFactory create(
      ForgotPasswordModule module, Provider<HttpClientLogIn> httpClientProvider) {
    return new ForgotPasswordModule_ProvideOkHttpClientFactory(module, httpClientProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      ForgotPasswordModule instance, HttpClientLogIn httpClient) {
    // Throws a NullPointerException if the module method returns null, so a null client never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpClient));
  }
}

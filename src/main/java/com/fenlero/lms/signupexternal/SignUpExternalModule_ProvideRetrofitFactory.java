/*
 * Creates the sign-up screen's Retrofit from a module method. get() pulls an OkHttpClient and a
 * Gson from their providers and passes them to the module's provideRetrofit. That module call goes
 * through a null check that rejects a null result.
 */
package com.fenlero.lms.signupexternal;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Produces the Retrofit by handing the module the OkHttpClient and Gson from their providers.
 */
public final class SignUpExternalModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SignUpExternalModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * All three references are stored as given; nothing is resolved until get() runs.
   */
  public SignUpExternalModule_ProvideRetrofitFactory(SignUpExternalModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // No caching happens here. Every get() fetches both dependencies and calls the module again,
    // so repeated calls build repeated Retrofits unless the graph wraps this factory in a scope.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that returns a new factory, the same as calling the constructor.
   */
  public static SignUpExternalModule_ProvideRetrofitFactory create(SignUpExternalModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new SignUpExternalModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(SignUpExternalModule instance, OkHttpClient okHttpClient, Gson gson) {
    // A null Retrofit from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}

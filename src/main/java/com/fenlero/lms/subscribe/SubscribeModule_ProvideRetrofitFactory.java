/*
 * Creates the Subscribe screen's Retrofit from a module method. get() fetches an OkHttpClient and
 * a Gson from their providers and passes them to SubscribeModule.provideRetrofit. A null result
 * from that method is rejected by the check in the static provideRetrofit.
 */
package com.fenlero.lms.subscribe;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Produces the Retrofit by handing the module the OkHttpClient and Gson from their providers.
 */
public final class SubscribeModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SubscribeModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The module and providers are only stored; they are first used when get() is called.
   */
  public SubscribeModule_ProvideRetrofitFactory(SubscribeModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached in this class. Each call resolves both providers and asks the module for a
    // new Retrofit.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so generated graphs can build the factory through a
   * static call.
   */
  public static SubscribeModule_ProvideRetrofitFactory create(SubscribeModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new SubscribeModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(SubscribeModule instance, OkHttpClient okHttpClient, Gson gson) {
    // A null Retrofit from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}

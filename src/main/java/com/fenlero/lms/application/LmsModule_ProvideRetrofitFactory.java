/*
 * Dagger factory that supplies the app's Retrofit instance. Nothing is built in create() or the
 * constructor; they only store the module and the two providers. Each get() pulls a fresh
 * OkHttpClient and Gson from the providers and passes them to LmsModule.provideRetrofit through
 * the static helper. That helper turns a null result from the module method into an exception
 * through checkNotNullFromProvides.
 */
package com.fenlero.lms.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class LmsModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final LmsModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;

  public LmsModule_ProvideRetrofitFactory(
      LmsModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static LmsModule_ProvideRetrofitFactory create(
      LmsModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new LmsModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(LmsModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}

/*
 * Adapts ChatModule.provideRetrofit to a Factory so the chat graph can request a Retrofit on
 * demand. The static create builds the factory, and the static provideRetrofit runs the module
 * method directly with values the caller already has.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Produces the Retrofit by handing the module the OkHttpClient and Gson from their providers.
 */
public final class ChatModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ChatModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ChatModule_ProvideRetrofitFactory(ChatModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried and the module method runs again on every get; nothing here
    // caches the result.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ChatModule_ProvideRetrofitFactory create(ChatModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ChatModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(ChatModule instance, OkHttpClient okHttpClient, Gson gson) {
    // A null result from the module method throws NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

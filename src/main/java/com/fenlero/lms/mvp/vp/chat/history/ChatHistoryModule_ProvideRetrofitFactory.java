/*
 * Supplies a Retrofit from ChatHistoryModule. Each get() takes an OkHttpClient and a Gson from
 * their providers and hands them to the module's provideRetrofit, going through the static
 * provideRetrofit below, which rejects a null result.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Produces the Retrofit by handing the module the OkHttpClient and Gson from their providers.
 */
public final class ChatHistoryModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ChatHistoryModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ChatHistoryModule_ProvideRetrofitFactory(ChatHistoryModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are asked again on each call, so whether the client and the Gson are shared
    // between Retrofits depends on how those providers are scoped.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ChatHistoryModule_ProvideRetrofitFactory create(ChatHistoryModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ChatHistoryModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException with this
   * message, so get() never hands out null.
   */
  public static Retrofit provideRetrofit(ChatHistoryModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

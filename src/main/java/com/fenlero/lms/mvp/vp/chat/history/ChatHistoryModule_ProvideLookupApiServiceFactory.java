/*
 * Supplies LookupApiService by asking ChatHistoryModule to create it from a Retrofit taken from
 * the injected provider on each get().
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatHistoryModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final ChatHistoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatHistoryModule_ProvideLookupApiServiceFactory(ChatHistoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static ChatHistoryModule_ProvideLookupApiServiceFactory create(ChatHistoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChatHistoryModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /**
   * The static entry point used by get(); checkNotNullFromProvides throws a NullPointerException
   * if the module returns null.
   */
  public static LookupApiService provideLookupApiService(ChatHistoryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

/*
 * Creates the LookupApiService from a Retrofit instance. get() pulls Retrofit from its provider,
 * and the static provideLookupApiService hands it to ChatModule, throwing if the module yields
 * null.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatModule_ProvideLookupApiServiceFactory
    implements Factory<LookupApiService> {
  private final ChatModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatModule_ProvideLookupApiServiceFactory(
      ChatModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static ChatModule_ProvideLookupApiServiceFactory create(
      ChatModule module, Provider<Retrofit> retrofitProvider) {
    return new ChatModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /**
   * DaggerChatComponent calls this on each injection with the component's single Retrofit, so
   * every service comes from the same client while this method itself keeps no instance.
   */
  public static LookupApiService provideLookupApiService(
      ChatModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLookupApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

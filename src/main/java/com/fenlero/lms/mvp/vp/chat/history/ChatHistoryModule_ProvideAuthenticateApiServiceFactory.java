/*
 * Wraps ChatHistoryModule.provideAuthenticateApiService as a Dagger Factory: each get() pulls a
 * Retrofit from its provider and asks the module to create the AuthenticationApiService from it.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.fenlero.lms.data.net.api.AuthenticationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatHistoryModule_ProvideAuthenticateApiServiceFactory implements Factory<AuthenticationApiService> {
  private final ChatHistoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatHistoryModule_ProvideAuthenticateApiServiceFactory(ChatHistoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApiService get() {
    return provideAuthenticateApiService(module, retrofitProvider.get());
  }

  public static ChatHistoryModule_ProvideAuthenticateApiServiceFactory create(ChatHistoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChatHistoryModule_ProvideAuthenticateApiServiceFactory(module, retrofitProvider);
  }

  /**
   * The static entry point that get() uses, also callable directly; checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null, instead of passing null into
   * the graph.
   */
  public static AuthenticationApiService provideAuthenticateApiService(ChatHistoryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateApiService(retrofit));
  }
}

/*
 * Supplies AuthenticationApiService on request. get() takes a Retrofit from its provider and hands
 * it to ChatModule.provideAuthenticateApiService. The static provide method does the same work
 * without a factory instance, and a null from the module throws NullPointerException instead of
 * being returned.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.fenlero.lms.data.net.api.AuthenticationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatModule_ProvideAuthenticateApiServiceFactory implements Factory<AuthenticationApiService> {
  private final ChatModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatModule_ProvideAuthenticateApiServiceFactory(ChatModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApiService get() {
    // A Retrofit is requested from the provider on every get(), so whether it is reused depends on
    // that provider's scope.
    return provideAuthenticateApiService(module, retrofitProvider.get());
  }

  public static ChatModule_ProvideAuthenticateApiServiceFactory create(ChatModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChatModule_ProvideAuthenticateApiServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationApiService provideAuthenticateApiService(ChatModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides returns the service unchanged or throws NullPointerException if the
    // module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateApiService(retrofit));
  }
}

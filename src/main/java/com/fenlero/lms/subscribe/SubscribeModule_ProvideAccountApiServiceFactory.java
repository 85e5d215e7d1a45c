/*
 * Implements Factory<AccountApiService>. get fetches a Retrofit from its provider, passes it to
 * SubscribeModule.provideAccountApiService, and rejects a null result.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.data.net.api.AccountApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubscribeModule_ProvideAccountApiServiceFactory implements Factory<AccountApiService> {
  private final SubscribeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SubscribeModule_ProvideAccountApiServiceFactory(SubscribeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApiService get() {
    // The Retrofit is requested only when get runs, not when the factory is built, so creating the
    // factory resolves nothing behind it.
    return provideAccountApiService(module, retrofitProvider.get());
  }

  public static SubscribeModule_ProvideAccountApiServiceFactory create(SubscribeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SubscribeModule_ProvideAccountApiServiceFactory(module, retrofitProvider);
  }

  public static AccountApiService provideAccountApiService(SubscribeModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApiService(retrofit));
  }
}

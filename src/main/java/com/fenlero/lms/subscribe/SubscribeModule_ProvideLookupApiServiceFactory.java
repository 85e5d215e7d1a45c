package com.fenlero.lms.subscribe;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements Factory<LookupApiService>. get fetches a Retrofit from its provider, passes it to
 * SubscribeModule.provideLookupApiService, and rejects a null result.
 */
public final class SubscribeModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final SubscribeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SubscribeModule_ProvideLookupApiServiceFactory(SubscribeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // The Retrofit is requested only when get runs, so creating the factory resolves nothing
    // behind it.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static SubscribeModule_ProvideLookupApiServiceFactory create(SubscribeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SubscribeModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(SubscribeModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

/*
 * Turns a Retrofit instance into the LookupApiService through the module's
 * provideLookupApiService. get() fetches Retrofit from its Provider on every call, and the static
 * form takes Retrofit directly, as DaggerMyManualOffersComponent uses it.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyManualOffersModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final MyManualOffersModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyManualOffersModule_ProvideLookupApiServiceFactory(MyManualOffersModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static MyManualOffersModule_ProvideLookupApiServiceFactory create(
      MyManualOffersModule module, Provider<Retrofit> retrofitProvider) {
    return new MyManualOffersModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(MyManualOffersModule instance,
      Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException immediately, so the failure
    // shows here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}

/*
 * Builds the LookupRepository from a LookupApiService through the module's
 * provideLookupRepository. The instance form pulls the API service from its Provider on each
 * get(), while the static form takes one directly. DaggerMyManualOffersComponent uses the static
 * form, after building the service from Retrofit.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyManualOffersModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final MyManualOffersModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public MyManualOffersModule_ProvideLookupRepositoryFactory(MyManualOffersModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static MyManualOffersModule_ProvideLookupRepositoryFactory create(
      MyManualOffersModule module, Provider<LookupApiService> apiServiceProvider) {
    return new MyManualOffersModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(MyManualOffersModule instance,
      LookupApiService apiService) {
    // A null from the module throws a NullPointerException here, so the use case that consumes
    // this repository never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}

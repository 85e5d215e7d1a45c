package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final TrackingModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public TrackingModule_ProvideLookupRepositoryFactory(TrackingModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static TrackingModule_ProvideLookupRepositoryFactory create(TrackingModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new TrackingModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(TrackingModule instance,
      LookupApiService apiService) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}

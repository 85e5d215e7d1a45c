/*
 * Provides a LookupRepository by handing the LookupApiService from its provider to the module's
 * provideLookupRepository method, with the null check shared by the other factories of this
 * module. Its input type is the output of the lookup API service factory, and its output is one of
 * the two inputs of the use-case factory.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarriersPreviousModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final CarriersPreviousModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public CarriersPreviousModule_ProvideLookupRepositoryFactory(CarriersPreviousModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public LookupRepository get() {
    // A null from the module raises NullPointerException here, at provision time, instead of
    // surfacing later inside the use case.
    LookupRepository provided = module.provideLookupRepository(apiServiceProvider.get());
    provided = Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static CarriersPreviousModule_ProvideLookupRepositoryFactory create(CarriersPreviousModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new CarriersPreviousModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(CarriersPreviousModule instance,
      LookupApiService apiService) {
    LookupRepository provided = instance.provideLookupRepository(apiService);
    provided = Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}

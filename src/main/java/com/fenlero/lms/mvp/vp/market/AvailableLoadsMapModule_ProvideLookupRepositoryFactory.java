/*
 * Wraps the module's lookup repository method as a Factory: each get() obtains a LookupApiService
 * from its provider and lets the module wrap it in a new LookupDataRepository.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvailableLoadsMapModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final AvailableLoadsMapModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public AvailableLoadsMapModule_ProvideLookupRepositoryFactory(AvailableLoadsMapModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // No repository is kept between calls, so each get() also asks the service provider again,
    // which may create another service unless it is scoped.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static AvailableLoadsMapModule_ProvideLookupRepositoryFactory create(AvailableLoadsMapModule module, Provider<LookupApiService> apiServiceProvider) {
    return new AvailableLoadsMapModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(AvailableLoadsMapModule instance, LookupApiService lookupApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(lookupApiService));
  }
}

/*
 * Turns a LookupApiService into the LookupRepository used by the add-freight use case. get() asks
 * the API service provider for an instance and passes it to
 * AddFreightModule.provideLookupRepository, and a null from the module fails immediately.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFreightModule_ProvideLookupRepositoryFactory
    implements Factory<LookupRepository> {
  private final AddFreightModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public AddFreightModule_ProvideLookupRepositoryFactory(
      AddFreightModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // A fresh API service is requested on each call. The result is only shared if the upstream
    // provider shares it.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static AddFreightModule_ProvideLookupRepositoryFactory create(
      AddFreightModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new AddFreightModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
      AddFreightModule module,
      LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(module.provideLookupRepository(apiService));
  }
}

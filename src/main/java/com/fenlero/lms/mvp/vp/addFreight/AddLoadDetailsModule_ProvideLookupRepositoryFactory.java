/*
 * Builds the LookupRepository from a LookupApiService taken from its provider, leaves construction
 * to the module's provideLookupRepository, and refuses a null result. Two factories here, the
 * freight use-case factory and the templates use-case factory, each take a LookupRepository
 * provider, so this type is a shared input to both use cases.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLoadDetailsModule_ProvideLookupRepositoryFactory
    implements Factory<LookupRepository> {
  private final AddLoadDetailsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public AddLoadDetailsModule_ProvideLookupRepositoryFactory(
      AddLoadDetailsModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The api service provider is asked on every call, so repeated get() calls may yield distinct
    // repositories.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static AddLoadDetailsModule_ProvideLookupRepositoryFactory create(
      AddLoadDetailsModule module, Provider<LookupApiService> apiServiceProvider) {
    return new AddLoadDetailsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
      AddLoadDetailsModule instance, LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}

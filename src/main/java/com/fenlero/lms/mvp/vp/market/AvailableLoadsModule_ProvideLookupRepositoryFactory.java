/*
 * Dagger factory for LookupRepository. get() resolves a LookupApiService from its provider and has
 * the module wrap it in a LookupDataRepository. checkNotNullFromProvides rejects a null result,
 * and each call yields a new repository.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AvailableLoadsModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final AvailableLoadsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public AvailableLoadsModule_ProvideLookupRepositoryFactory(
      AvailableLoadsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // Resolving the API service here can chain into the Retrofit-based service factory.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static AvailableLoadsModule_ProvideLookupRepositoryFactory create(
      AvailableLoadsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new AvailableLoadsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(AvailableLoadsModule instance, LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}

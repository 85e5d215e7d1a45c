/*
 * Dagger factory for LookupRepository: each get() takes a LookupApiService from its provider and
 * has the module wrap it in a new LookupDataRepository, so repositories are not shared between
 * requests.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceivedLoadsModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final ReceivedLoadsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public ReceivedLoadsModule_ProvideLookupRepositoryFactory(ReceivedLoadsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The API service is fetched on every call, so each repository gets whatever that provider
    // returns at that moment.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static ReceivedLoadsModule_ProvideLookupRepositoryFactory create(
      ReceivedLoadsModule module, Provider<LookupApiService> apiServiceProvider) {
    return new ReceivedLoadsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Static entry for direct calls; a null from the module fails with NullPointerException.
   */
  public static LookupRepository provideLookupRepository(ReceivedLoadsModule instance,
      LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}

/*
 * Builds the LookupRepository for injection from a LookupApiService obtained through its provider,
 * via ActiveLoadsModule.provideLookupRepository. The factory keeps no instance, so each get()
 * resolves the API service and calls the module again, and a null repository is rejected.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveLoadsModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final ActiveLoadsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public ActiveLoadsModule_ProvideLookupRepositoryFactory(ActiveLoadsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static ActiveLoadsModule_ProvideLookupRepositoryFactory create(ActiveLoadsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new ActiveLoadsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Static form used by get(); callers holding an API service can build the repository directly
   * and still get the null check.
   */
  public static LookupRepository provideLookupRepository(ActiveLoadsModule instance,
      LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}

/*
 * Supplies a LookupRepository to the dependency graph by asking LoadDetailsBiddingModule to build
 * one around a LookupApiService. get() resolves the service from its provider on every call and
 * passes it through the static provide method. That method rejects a null result from the module
 * with an exception via Dagger's Preconditions instead of handing the null on.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadDetailsBiddingModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final LoadDetailsBiddingModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public LoadDetailsBiddingModule_ProvideLookupRepositoryFactory(LoadDetailsBiddingModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static LoadDetailsBiddingModule_ProvideLookupRepositoryFactory create(
      LoadDetailsBiddingModule module, Provider<LookupApiService> apiServiceProvider) {
    return new LoadDetailsBiddingModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Static, so code that already holds a module and a service can build the repository without a
   * factory instance.
   */
  public static LookupRepository provideLookupRepository(LoadDetailsBiddingModule module,
      LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(module.provideLookupRepository(apiService));
  }
}

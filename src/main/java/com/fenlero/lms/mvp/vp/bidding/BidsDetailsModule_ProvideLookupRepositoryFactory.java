/*
 * Wraps the module's provideLookupRepository so Dagger can get a LookupRepository from a
 * LookupApiService. That repository type is what the use-case factory in this package takes as its
 * second input.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidsDetailsModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final BidsDetailsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public BidsDetailsModule_ProvideLookupRepositoryFactory(BidsDetailsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // Fetches the API service from its provider on each call, then delegates to the static method
    // so both paths share one null check.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static BidsDetailsModule_ProvideLookupRepositoryFactory create(BidsDetailsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new BidsDetailsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(BidsDetailsModule instance,
      LookupApiService apiService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}

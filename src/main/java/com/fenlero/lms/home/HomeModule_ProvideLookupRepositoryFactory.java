/*
 * Wraps a LookupApiService into a LookupRepository via HomeModule.provideLookupRepository. get
 * takes the service from apiServiceProvider at call time, then the static helper calls the module
 * and throws NullPointerException on a null repository. create and the constructor only store
 * their arguments.
 */
package com.fenlero.lms.home;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final HomeModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public HomeModule_ProvideLookupRepositoryFactory(HomeModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static HomeModule_ProvideLookupRepositoryFactory create(HomeModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new HomeModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(HomeModule instance,
      LookupApiService apiService) {
    // A null repository fails at provision time rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}

/*
 * Builds a LookupRepository from a LookupApiService by calling
 * SplashModule.provideLookupRepository, with the service taken from apiServiceProvider on each
 * get(). A null from the module raises an exception instead of being injected.
 */
package com.fenlero.lms.mvp.vp.splash;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SplashModule_ProvideLookupRepositoryFactory
    implements Factory<LookupRepository> {
  private final SplashModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  // Both arguments are kept as given. A null provider or module only fails later, when get()
  // dereferences it.
  public SplashModule_ProvideLookupRepositoryFactory(
      SplashModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static SplashModule_ProvideLookupRepositoryFactory create(
      SplashModule module, Provider<LookupApiService> apiServiceProvider) {
    return new SplashModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  // Static form of the same call for a caller that already has the service.
  public static LookupRepository provideLookupRepository(
      SplashModule instance, LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}

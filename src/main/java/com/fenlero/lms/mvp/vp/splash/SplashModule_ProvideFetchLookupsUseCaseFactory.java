/*
 * Resolves a FetchLookupsUseCase by taking a LookupRepository from its provider at get() time and
 * passing it to SplashModule.provideFetchLookupsUseCase, rejecting a null result. Taken together,
 * the module methods behind these factories chain by type: Retrofit to LookupApiService to
 * LookupRepository to FetchLookupsUseCase.
 */
package com.fenlero.lms.mvp.vp.splash;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SplashModule_ProvideFetchLookupsUseCaseFactory
    implements Factory<FetchLookupsUseCase> {
  private final SplashModule module;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public SplashModule_ProvideFetchLookupsUseCaseFactory(
      SplashModule module, Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  // Each call asks the repository provider again, so whether the repository is shared depends on
  // that provider, not on this factory.
  @Override
  public FetchLookupsUseCase get() {
    return provideFetchLookupsUseCase(module, lookupRepositoryProvider.get());
  }

  public static SplashModule_ProvideFetchLookupsUseCaseFactory create(
      SplashModule module, Provider<LookupRepository> lookupRepositoryProvider) {
    return new SplashModule_ProvideFetchLookupsUseCaseFactory(
        module, lookupRepositoryProvider);
  }

  public static FetchLookupsUseCase provideFetchLookupsUseCase(
      SplashModule instance, LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFetchLookupsUseCase(lookupRepository));
  }
}

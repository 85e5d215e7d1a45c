/*
 * Creates a FetchLookupsUseCase for Dagger from a LookupRepository fetched through its provider,
 * and leaves construction to LoginModule.provideFetchLookupsUseCase. The repository is resolved
 * only when get() runs, not when the factory is constructed, so building the factory does no work
 * on its dependency.
 */
package com.fenlero.lms.login;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideFetchLookupsUseCaseFactory implements Factory<FetchLookupsUseCase> {
  private final LoginModule module;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public LoginModule_ProvideFetchLookupsUseCaseFactory(LoginModule module,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public FetchLookupsUseCase get() {
    // Each call makes a fresh call into the module with whatever the provider returns at that
    // moment.
    return provideFetchLookupsUseCase(module, lookupRepositoryProvider.get());
  }

  public static LoginModule_ProvideFetchLookupsUseCaseFactory create(LoginModule module,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new LoginModule_ProvideFetchLookupsUseCaseFactory(module, lookupRepositoryProvider);
  }

  public static FetchLookupsUseCase provideFetchLookupsUseCase(LoginModule module,
      LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideFetchLookupsUseCase(lookupRepository));
  }
}

/*
 * Produces a FetchLookupsUseCase from a LookupRepository, following a chain of types:
 * LookupApiService feeds LookupRepository, which feeds this use case, which the LoginPresenter
 * factory then takes. get() resolves the repository through its provider and delegates to the
 * module's provideFetchLookupsUseCase.
 */
package com.fenlero.lms.signupexternal;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpExternalModule_ProvideFetchLookupsUseCaseFactory implements Factory<FetchLookupsUseCase> {
  private final SignUpExternalModule module;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public SignUpExternalModule_ProvideFetchLookupsUseCaseFactory(SignUpExternalModule module,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public FetchLookupsUseCase get() {
    // The provider is consulted anew on each call, and this class keeps no copy of the result.
    return provideFetchLookupsUseCase(module, lookupRepositoryProvider.get());
  }

  public static SignUpExternalModule_ProvideFetchLookupsUseCaseFactory create(
      SignUpExternalModule module, Provider<LookupRepository> lookupRepositoryProvider) {
    return new SignUpExternalModule_ProvideFetchLookupsUseCaseFactory(module, lookupRepositoryProvider);
  }

  public static FetchLookupsUseCase provideFetchLookupsUseCase(SignUpExternalModule instance,
      LookupRepository lookupRepository) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchLookupsUseCase(lookupRepository));
  }
}

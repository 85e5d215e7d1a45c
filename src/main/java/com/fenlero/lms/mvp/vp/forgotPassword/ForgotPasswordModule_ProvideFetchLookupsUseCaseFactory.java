/*
 * Wraps provideFetchLookupsUseCase as a Dagger Factory. get takes a LookupRepository from its
 * provider and has the module build a FetchLookupsUseCase on it. Between calls, only the module
 * and the provider are stored.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideFetchLookupsUseCaseFactory
    implements Factory<FetchLookupsUseCase> {
  private final ForgotPasswordModule module;

  /**
   * Queried on each get; its own scope decides whether use cases share repositories.
   */
  private final Provider<LookupRepository> lookupRepositoryProvider;

  public ForgotPasswordModule_ProvideFetchLookupsUseCaseFactory(
      ForgotPasswordModule module, Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public FetchLookupsUseCase get() {
    return provideFetchLookupsUseCase(module, lookupRepositoryProvider.get());
  }

  public static ForgotPasswordModule_ProvideFetchLookupsUseCaseFactory create(
      ForgotPasswordModule module, Provider<LookupRepository> lookupRepositoryProvider) {
    return new ForgotPasswordModule_ProvideFetchLookupsUseCaseFactory(
        module, lookupRepositoryProvider);
  }

  public static FetchLookupsUseCase provideFetchLookupsUseCase(
      ForgotPasswordModule instance, LookupRepository lookupRepository) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFetchLookupsUseCase(lookupRepository));
  }
}

/*
 * Implements Factory<FetchLookupsUseCase>. get pulls a LookupRepository from its provider and
 * passes it to SubscribeModule.provideFetchLookupsUseCase, which wraps it in a new
 * FetchLookupsUseCase.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeModule_ProvideFetchLookupsUseCaseFactory implements Factory<FetchLookupsUseCase> {
  private final SubscribeModule module;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public SubscribeModule_ProvideFetchLookupsUseCaseFactory(SubscribeModule module,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public FetchLookupsUseCase get() {
    // The repository is fetched on each get, so the lookup chain behind it, down to Retrofit, is
    // resolved at that point and not at construction.
    return provideFetchLookupsUseCase(module, lookupRepositoryProvider.get());
  }

  public static SubscribeModule_ProvideFetchLookupsUseCaseFactory create(SubscribeModule module,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new SubscribeModule_ProvideFetchLookupsUseCaseFactory(module, lookupRepositoryProvider);
  }

  public static FetchLookupsUseCase provideFetchLookupsUseCase(SubscribeModule instance,
      LookupRepository repository) {
    // A null return from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchLookupsUseCase(repository));
  }
}

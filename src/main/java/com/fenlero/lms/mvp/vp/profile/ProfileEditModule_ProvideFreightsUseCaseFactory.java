/*
 * Supplies a SearchFreightUseCase from ProfileEditModule.provideFreightsUseCase, fed by a
 * SearchFreightsRepository and a LookupRepository. Both repositories stay behind Providers until
 * get() runs, so they are only obtained when a use case is requested. The module's result is
 * null-checked before it is returned.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileEditModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final ProfileEditModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public ProfileEditModule_ProvideFreightsUseCaseFactory(ProfileEditModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {  
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {  
    // The freight repository provider is resolved before the lookup repository provider because
    // Java evaluates arguments left to right. A null return from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFreightsUseCase(freightRepositoryProvider.get(), lookupRepositoryProvider.get()));
  }

  public static ProfileEditModule_ProvideFreightsUseCaseFactory create(ProfileEditModule module, Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {  
    return new ProfileEditModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  /**
   * Static variant for callers that already have both repositories, with the same null check.
   */
  public static SearchFreightUseCase provideFreightsUseCase(ProfileEditModule instance, SearchFreightsRepository frightRepositiory, LookupRepository lr) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(frightRepositiory, lr));
  }
}

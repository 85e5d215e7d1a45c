/*
 * Produces a SearchFreightUseCase from a search-freights repository and a lookup repository. The
 * two providers are stored at construction. get() pulls one value from each and passes them to the
 * module's use-case method through the static helper. Its two inputs are the same types that the
 * repository factories in this package produce.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSettingsModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final AccountSettingsModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public AccountSettingsModule_ProvideFreightsUseCaseFactory(AccountSettingsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    // The freight repository is fetched first and the lookup repository second, matching the order
    // of the module method's parameters.
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static AccountSettingsModule_ProvideFreightsUseCaseFactory create(
      AccountSettingsModule module, Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new AccountSettingsModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchFreightUseCase provideFreightsUseCase(AccountSettingsModule instance,
      SearchFreightsRepository freightRepository, LookupRepository lookupRepository) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}

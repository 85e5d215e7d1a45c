/*
 * Exposes the module's use case method as a factory. get() draws a freight repository and a lookup
 * repository from their providers, and the module builds a new SearchFreightUseCase from the pair.
 * In the module those repositories sit on Retrofit API interfaces, so one get() can walk the whole
 * chain: use case, repositories, API services, Retrofit.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionSettingsModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final SubscriptionSettingsModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public SubscriptionSettingsModule_ProvideFreightsUseCaseFactory(SubscriptionSettingsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    // Argument order matters here: the freight repository goes first and the lookup repository
    // second, matching the module method's parameters.
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static SubscriptionSettingsModule_ProvideFreightsUseCaseFactory create(SubscriptionSettingsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new SubscriptionSettingsModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchFreightUseCase provideFreightsUseCase(SubscriptionSettingsModule instance,
      SearchFreightsRepository freightRepository, LookupRepository lookupRepository) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}

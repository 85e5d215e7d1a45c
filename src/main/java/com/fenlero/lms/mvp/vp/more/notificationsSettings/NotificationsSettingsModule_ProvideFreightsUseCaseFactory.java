/*
 * Supplies SearchFreightUseCase by combining two repositories through the module. get() resolves
 * the SearchFreightsRepository provider, then the LookupRepository provider, and passes both to
 * provideFreightsUseCase, so both bindings must be available in the same component. Nothing is
 * cached here: whether one use case is shared depends on the providers and the module, not on this
 * class.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsSettingsModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final NotificationsSettingsModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public NotificationsSettingsModule_ProvideFreightsUseCaseFactory(
      NotificationsSettingsModule module, Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static NotificationsSettingsModule_ProvideFreightsUseCaseFactory create(
      NotificationsSettingsModule module, Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new NotificationsSettingsModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchFreightUseCase provideFreightsUseCase(NotificationsSettingsModule instance,
      SearchFreightsRepository freightRepository, LookupRepository lookupRepository) {
    // checkNotNullFromProvides turns a null use case from the module into a NullPointerException
    // at the point of provision. Callers of get() therefore either receive a non-null instance or
    // see that failure.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}

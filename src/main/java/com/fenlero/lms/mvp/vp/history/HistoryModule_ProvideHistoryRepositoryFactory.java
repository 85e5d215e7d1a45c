/*
 * Dagger factory that yields a HistoryRepository. On each get it resolves a HistoryApiService and
 * a LocalPreference from its providers. It hands both to the module's provideHistoryRepository,
 * which builds a HistoryDataRepository, and rejects a null result. The static create and
 * provideHistoryRepository methods let a component build the factory or run the provision without
 * an instance.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.HistoryApiService;
import com.fenlero.lms.domain.repository.HistoryRepository.HistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final HistoryModule module;

  private final Provider<HistoryApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public HistoryModule_ProvideHistoryRepositoryFactory(HistoryModule module,
      Provider<HistoryApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HistoryRepository get() {
    // Both providers are asked on every get, so the repository gets whatever service and
    // preference instances those providers return at that moment.
    return provideHistoryRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static HistoryModule_ProvideHistoryRepositoryFactory create(HistoryModule module,
      Provider<HistoryApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new HistoryModule_ProvideHistoryRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static HistoryRepository provideHistoryRepository(HistoryModule instance,
      HistoryApiService apiService, LocalPreference localPreference) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRepository(apiService, localPreference));
  }
}

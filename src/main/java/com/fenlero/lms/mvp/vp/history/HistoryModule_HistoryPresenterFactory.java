/*
 * Dagger factory that yields the history presenter. On each get it resolves a LocalPreference and
 * a HistoryUseCase from its providers and passes both to the module's historyPresenter method,
 * which rejects a null result. The static create and historyPresenter methods let a component
 * build the factory or run the provision without an instance.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.HistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_HistoryPresenterFactory implements Factory<HistoryContract.HistoryPresenter> {
  private final HistoryModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<HistoryUseCase> historyUseCaseProvider;

  public HistoryModule_HistoryPresenterFactory(HistoryModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<HistoryUseCase> historyUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
  }

  @Override
  public HistoryContract.HistoryPresenter get() {
    // Both dependencies are resolved in argument order on every call, before the module method
    // runs, so a failure in either provider stops the presenter from being built.
    return historyPresenter(module, preferenceProvider.get(), historyUseCaseProvider.get());
  }

  public static HistoryModule_HistoryPresenterFactory create(HistoryModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<HistoryUseCase> historyUseCaseProvider) {
    return new HistoryModule_HistoryPresenterFactory(module, preferenceProvider, historyUseCaseProvider);
  }

  public static HistoryContract.HistoryPresenter historyPresenter(HistoryModule instance,
      LocalPreference preference, HistoryUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.historyPresenter(preference, useCase));
  }
}

/*
 * Builds HistoryPresenter instances for the dependency graph. It holds one provider per
 * constructor argument and, on each get(), pulls a value from every provider and passes them to
 * the constructor. create wraps a set of providers in a factory, while newInstance calls the
 * constructor directly with ready values.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public HistoryPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  @Override
  public HistoryPresenter get() {
    // A new presenter is built on every call; this factory caches nothing, so any sharing depends
    // on how the component wraps it.
    return newInstance(preferenceProvider.get(), fetchLookupsUseCaseProvider.get(), authenticateUseCaseProvider.get());
  }

  public static HistoryPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new HistoryPresenter_Factory(preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
  }

  public static HistoryPresenter newInstance(LocalPreference preference, FetchLookupsUseCase fetchLookupsUseCase, AuthenticateUseCase authenticateUseCase) {
    return new HistoryPresenter(preference, fetchLookupsUseCase, authenticateUseCase);
  }
}

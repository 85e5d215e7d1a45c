/*
 * Builds ForgotPasswordPresenter instances for the dependency graph from three providers, one for
 * each constructor argument. get() asks each provider for a value and constructs a new presenter
 * every time, keeping no instance of its own. create wraps the providers, and newInstance lets
 * callers construct a presenter from values they already hold.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Arguments are fetched in constructor order: preference, lookups use case, then authenticate
    // use case; the get() of each provider runs once per presenter.
    return newInstance(
        preferenceProvider.get(),
        fetchLookupsUseCaseProvider.get(),
        authenticateUseCaseProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new ForgotPasswordPresenter_Factory(
        preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold the three dependencies can
   * construct a presenter directly.
   */
  public static ForgotPasswordPresenter newInstance(
      LocalPreference preference,
      FetchLookupsUseCase fetchLookupsUseCase,
      AuthenticateUseCase authenticateUseCase) {
    return new ForgotPasswordPresenter(preference, fetchLookupsUseCase, authenticateUseCase);
  }
}

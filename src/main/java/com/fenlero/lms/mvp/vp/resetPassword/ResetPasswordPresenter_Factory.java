/*
 * Builds ResetPasswordPresenter instances for Dagger. The factory holds one provider per
 * constructor parameter, and each get() pulls a fresh value from every provider and passes them to
 * the constructor through newInstance, so it keeps no instance between calls. create wraps three
 * providers in a factory, and newInstance serves callers that already hold the values and need no
 * providers.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public ResetPasswordPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Arguments are passed in the constructor's parameter order: preference, lookups use case,
    // authentication use case.
    return newInstance(
        preferenceProvider.get(), fetchLookupsUseCaseProvider.get(), authenticateUseCaseProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new ResetPasswordPresenter_Factory(
        preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
  }

  public static ResetPasswordPresenter newInstance(
      LocalPreference preference, FetchLookupsUseCase fetchLookupsUseCase, AuthenticateUseCase authenticateUseCase) {
    return new ResetPasswordPresenter(preference, fetchLookupsUseCase, authenticateUseCase);
  }
}

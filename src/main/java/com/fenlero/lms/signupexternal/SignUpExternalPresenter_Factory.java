/*
 * Dagger factory for SignUpExternalPresenter that holds three Providers. get asks each one for a
 * value in constructor order and passes them to newInstance, which calls the presenter's
 * constructor. create is the static way to wrap a set of providers.
 */
package com.fenlero.lms.signupexternal;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpExternalPresenter_Factory implements Factory<SignUpExternalPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public SignUpExternalPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  @Override
  public SignUpExternalPresenter get() {
    // Each call builds a new presenter. Whether the dependencies are shared depends on the
    // providers passed in.
    return newInstance(
        preferenceProvider.get(), fetchLookupsUseCaseProvider.get(), authenticateUseCaseProvider.get());
  }

  public static SignUpExternalPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new SignUpExternalPresenter_Factory(
        preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
  }

  /**
   * Can be used on its own when the three dependencies are already at hand, skipping the
   * providers.
   */
  public static SignUpExternalPresenter newInstance(
      LocalPreference preference,
      FetchLookupsUseCase fetchLookupsUseCase,
      AuthenticateUseCase authenticateUseCase) {
    return new SignUpExternalPresenter(preference, fetchLookupsUseCase, authenticateUseCase);
  }
}

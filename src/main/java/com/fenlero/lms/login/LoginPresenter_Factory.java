/*
 * Builds LoginPresenter instances for Dagger from three providers. get() asks each provider for a
 * value on every call and constructs a new presenter from them. create() only wraps the providers,
 * and newInstance() builds a presenter from ready values; get() delegates to newInstance().
 */
package com.fenlero.lms.login;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LocalPreference> preferenceProvider;
  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public LoginPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  /**
   * Provider order matches the presenter's constructor: preference, lookups use case, then
   * authentication use case.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(
        preferenceProvider.get(),
        fetchLookupsUseCaseProvider.get(),
        authenticateUseCaseProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new LoginPresenter_Factory(
        preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand, without providers.
   */
  public static LoginPresenter newInstance(
      LocalPreference preference,
      FetchLookupsUseCase fetchLookupsUseCase,
      AuthenticateUseCase authenticateUseCase) {
    return new LoginPresenter(preference, fetchLookupsUseCase, authenticateUseCase);
  }
}

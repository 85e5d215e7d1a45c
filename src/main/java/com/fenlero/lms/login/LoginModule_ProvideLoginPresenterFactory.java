/*
 * Assembles the LoginPresenter from a LocalPreference, a FetchLookupsUseCase and an
 * AuthenticateUseCase by passing them to LoginModule.provideLoginPresenter. It sits at the top of
 * the factories in this package: its use-case inputs are types that other factories here produce,
 * and those in turn depend on repositories, API services and preferences. The factory holds only
 * providers, so creating it resolves nothing; all dependencies are resolved when get() is called.
 */
package com.fenlero.lms.login;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public LoginModule_ProvideLoginPresenterFactory(LoginModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // The three providers are queried in argument order (preference, lookups use case,
    // authentication use case), and each query may trigger the construction of that dependency's
    // own inputs.
    return provideLoginPresenter(module, preferenceProvider.get(), fetchLookupsUseCaseProvider.get(), authenticateUseCaseProvider.get());
  }

  public static LoginModule_ProvideLoginPresenterFactory create(LoginModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(module, preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
  }

  public static LoginPresenter provideLoginPresenter(LoginModule module,
      LocalPreference preference, FetchLookupsUseCase fluc, AuthenticateUseCase auc) {
    return Preconditions.checkNotNullFromProvides(module.provideLoginPresenter(preference, fluc, auc));
  }
}

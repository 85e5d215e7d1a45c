/*
 * Wraps the module's provideLoginPresenter, which builds a ForgotPasswordPresenter, as a Dagger
 * Factory. get pulls a LocalPreference, a FetchLookupsUseCase and an AuthenticateUseCase from
 * their providers, left to right, and passes them to the module. Each of those providers resolves
 * its own chain down to Retrofit or the activity. No instance is kept, and the module creates a
 * new presenter on every call, so each get returns a fresh presenter.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideLoginPresenterFactory
    implements Factory<ForgotPasswordPresenter> {
  private final ForgotPasswordModule module;

  private final Provider<LocalPreference> preferenceProvider;

  /**
   * Each use-case provider is asked once per get, so their repositories and API services are built
   * again unless a scope caches them.
   */
  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public ForgotPasswordModule_ProvideLoginPresenterFactory(
      ForgotPasswordModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return provideLoginPresenter(module, preferenceProvider.get(), fetchLookupsUseCaseProvider.get(), authenticateUseCaseProvider.get());
  }

  public static ForgotPasswordModule_ProvideLoginPresenterFactory create(
      ForgotPasswordModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new ForgotPasswordModule_ProvideLoginPresenterFactory(
        module, preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
  }

  public static ForgotPasswordPresenter provideLoginPresenter(
      ForgotPasswordModule instance,
      LocalPreference localPreference,
      FetchLookupsUseCase fetchLookupsUseCase,
      AuthenticateUseCase authenticateUseCase) {
    // A null from the module throws NullPointerException instead of producing a missing presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginPresenter(localPreference, fetchLookupsUseCase, authenticateUseCase));
  }
}

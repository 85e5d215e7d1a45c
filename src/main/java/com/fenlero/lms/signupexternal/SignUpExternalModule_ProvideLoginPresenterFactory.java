/*
 * Assembles the SignUpExternalPresenter, the end of the dependency chain among these factories.
 * get() pulls a LocalPreference, a FetchLookupsUseCase and an AuthenticateUseCase from three
 * providers. It then calls the module's provideLoginPresenter with them and rejects a null result.
 * Despite the Login name, the type produced is SignUpExternalPresenter.
 */
package com.fenlero.lms.signupexternal;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Provider fields let each dependency be resolved only when get() runs, not when the factory
 * is constructed.
 */
public final class SignUpExternalModule_ProvideLoginPresenterFactory implements Factory<SignUpExternalPresenter> {
  private final SignUpExternalModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public SignUpExternalModule_ProvideLoginPresenterFactory(SignUpExternalModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  @Override
  public SignUpExternalPresenter get() {
    // Providers are queried in argument order: preference first, then the lookups use case, then
    // the authenticate use case. A failure in an earlier provider stops the later ones from being
    // asked.
    return provideLoginPresenter(module, preferenceProvider.get(), fetchLookupsUseCaseProvider.get(), authenticateUseCaseProvider.get());
  }

  public static SignUpExternalModule_ProvideLoginPresenterFactory create(SignUpExternalModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new SignUpExternalModule_ProvideLoginPresenterFactory(module, preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
  }

  public static SignUpExternalPresenter provideLoginPresenter(SignUpExternalModule instance,
      LocalPreference preference, FetchLookupsUseCase fetchLookupsUseCase,
      AuthenticateUseCase authenticateUseCase) {
    // NullPointerException is raised if the module returns a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(preference, fetchLookupsUseCase, authenticateUseCase));
  }
}

/*
 * Builds an AuthenticateUseCase for Dagger by taking an AuthenticationRepository from its provider
 * and handing it to LoginModule.provideAuthenticateUseCase; create wires the factory, get resolves
 * the repository on demand, and the static method makes the call and null-checks the result.
 */
package com.fenlero.lms.login;

import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideAuthenticateUseCaseFactory implements Factory<AuthenticateUseCase> {
  private final LoginModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public LoginModule_ProvideAuthenticateUseCaseFactory(LoginModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public AuthenticateUseCase get() {
    // The repository provider is queried on every call, so whether one repository is reused across
    // calls depends on what that provider returns.
    return provideAuthenticateUseCase(module, authenticationRepositoryProvider.get());
  }

  public static LoginModule_ProvideAuthenticateUseCaseFactory create(LoginModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new LoginModule_ProvideAuthenticateUseCaseFactory(module, authenticationRepositoryProvider);
  }

  public static AuthenticateUseCase provideAuthenticateUseCase(LoginModule module,
      AuthenticationRepository authenticationRepository) {
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticateUseCase(authenticationRepository));
  }
}

/*
 * Turns an AuthenticationRepository into an AuthenticateUseCase by passing the repository to the
 * module's provideAuthenticateUseCase and rejecting a null result. The repository type matches
 * what the AuthenticateRepository factory returns, and the use case is one of the inputs the
 * LoginPresenter factory takes.
 */
package com.fenlero.lms.signupexternal;

import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpExternalModule_ProvideAuthenticateUseCaseFactory implements Factory<AuthenticateUseCase> {
  private final SignUpExternalModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public SignUpExternalModule_ProvideAuthenticateUseCaseFactory(SignUpExternalModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public AuthenticateUseCase get() {
    // The repository provider is asked on every call, so whether one repository is shared is
    // decided by that provider, not here.
    return provideAuthenticateUseCase(module, authenticationRepositoryProvider.get());
  }

  public static SignUpExternalModule_ProvideAuthenticateUseCaseFactory create(
      SignUpExternalModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new SignUpExternalModule_ProvideAuthenticateUseCaseFactory(module, authenticationRepositoryProvider);
  }

  public static AuthenticateUseCase provideAuthenticateUseCase(SignUpExternalModule instance,
      AuthenticationRepository authenticationRepository) {
    // A null use case from the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateUseCase(authenticationRepository));
  }
}

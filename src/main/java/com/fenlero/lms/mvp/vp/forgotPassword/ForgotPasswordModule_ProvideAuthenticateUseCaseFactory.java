/*
 * Wraps provideAuthenticateUseCase as a Dagger Factory. get takes an AuthenticationRepository from
 * its provider and hands it to the module, which builds the AuthenticateUseCase. Each get repeats
 * this, so any caching happens in the providers around it.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideAuthenticateUseCaseFactory
    implements Factory<AuthenticateUseCase> {
  private final ForgotPasswordModule module;

  /**
   * Called once per get; if this provider builds fresh objects, every use case gets its own
   * repository.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public ForgotPasswordModule_ProvideAuthenticateUseCaseFactory(
      ForgotPasswordModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public AuthenticateUseCase get() {
    return provideAuthenticateUseCase(module, authenticationRepositoryProvider.get());
  }

  public static ForgotPasswordModule_ProvideAuthenticateUseCaseFactory create(
      ForgotPasswordModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new ForgotPasswordModule_ProvideAuthenticateUseCaseFactory(
        module, authenticationRepositoryProvider);
  }

  public static AuthenticateUseCase provideAuthenticateUseCase(
      ForgotPasswordModule instance, AuthenticationRepository authenticationRepository) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthenticateUseCase(authenticationRepository));
  }
}

/*
 * Supplies an AuthenticateUseCase on demand. get() pulls an AuthenticationRepository from its
 * provider and hands it to SplashModule.provideAuthenticateUseCase, and the result is checked
 * before it is returned.
 */
package com.fenlero.lms.mvp.vp.splash;

import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SplashModule_ProvideAuthenticateUseCaseFactory
    implements Factory<AuthenticateUseCase> {
  private final SplashModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  // Only stores the module and the provider. Nothing is resolved until get() runs, so the
  // repository is requested again on every call.
  public SplashModule_ProvideAuthenticateUseCaseFactory(
      SplashModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public AuthenticateUseCase get() {
    return provideAuthenticateUseCase(module, authenticationRepositoryProvider.get());
  }

  public static SplashModule_ProvideAuthenticateUseCaseFactory create(
      SplashModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new SplashModule_ProvideAuthenticateUseCaseFactory(
        module, authenticationRepositoryProvider);
  }

  // Static route for a caller that already holds a repository. checkNotNullFromProvides throws if
  // the module method returns null, rather than passing the null on.
  public static AuthenticateUseCase provideAuthenticateUseCase(
      SplashModule instance, AuthenticationRepository authenticationRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthenticateUseCase(authenticationRepository));
  }
}

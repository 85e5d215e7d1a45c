/*
 * Wraps provideAuthenticateRepository as a Dagger Factory. get pulls an AuthenticationApiService
 * and then a LocalPreference from their providers, left to right, and passes both to the module.
 * Nothing is cached here, so each get returns whatever the module builds for that call.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideAuthenticateRepositoryFactory
    implements Factory<AuthenticationRepository> {
  private final ForgotPasswordModule module;

  private final Provider<AuthenticationApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public ForgotPasswordModule_ProvideAuthenticateRepositoryFactory(
      ForgotPasswordModule module,
      Provider<AuthenticationApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return provideAuthenticateRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  /**
   * Same as the constructor: the providers are stored, not called, so nothing is built until get.
   */
  public static ForgotPasswordModule_ProvideAuthenticateRepositoryFactory create(
      ForgotPasswordModule module,
      Provider<AuthenticationApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new ForgotPasswordModule_ProvideAuthenticateRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  /**
   * Usable without a factory instance when the arguments are already at hand; a null from the
   * module throws NullPointerException.
   */
  public static AuthenticationRepository provideAuthenticateRepository(
      ForgotPasswordModule instance,
      AuthenticationApiService authenticationApiService,
      LocalPreference localPreference) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthenticateRepository(authenticationApiService, localPreference));
  }
}

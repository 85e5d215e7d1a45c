/*
 * Builds an AuthenticationRepository from two inputs: get() obtains an AuthenticationApiService
 * and a LocalPreference from their providers and hands both to the module's
 * provideAuthenticateRepository. The service type is the one the AuthenticateApiService factory
 * yields, and the repository type is what the AuthenticateUseCase factory consumes.
 */
package com.fenlero.lms.signupexternal;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpExternalModule_ProvideAuthenticateRepositoryFactory implements Factory<AuthenticationRepository> {
  private final SignUpExternalModule module;

  private final Provider<AuthenticationApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public SignUpExternalModule_ProvideAuthenticateRepositoryFactory(SignUpExternalModule module,
      Provider<AuthenticationApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Java evaluates arguments left to right, so the API service provider is queried before the
    // preference provider. Both are queried on each call, because this class caches nothing.
    return provideAuthenticateRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static SignUpExternalModule_ProvideAuthenticateRepositoryFactory create(
      SignUpExternalModule module, Provider<AuthenticationApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new SignUpExternalModule_ProvideAuthenticateRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static AuthenticationRepository provideAuthenticateRepository(SignUpExternalModule instance,
      AuthenticationApiService apiService, LocalPreference preference) {
    // A null from the module fails here with NullPointerException instead of reaching the use case
    // that depends on the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateRepository(apiService, preference));
  }
}

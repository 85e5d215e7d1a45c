/*
 * Supplies an AuthenticationRepository to Dagger by pulling an AuthenticationApiService and a
 * LocalPreference from their providers and passing both to
 * LoginModule.provideAuthenticateRepository. The factory's methods form one path: create builds
 * the factory, get resolves the dependencies on demand, and the static method calls the module and
 * rejects a null result.
 */
package com.fenlero.lms.login;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideAuthenticateRepositoryFactory implements Factory<AuthenticationRepository> {
  private final LoginModule module;

  private final Provider<AuthenticationApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public LoginModule_ProvideAuthenticateRepositoryFactory(LoginModule module,
      Provider<AuthenticationApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Nothing is cached here: each call asks both providers again, left to right, and invokes the
    // module method anew.
    return provideAuthenticateRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static LoginModule_ProvideAuthenticateRepositoryFactory create(LoginModule module,
      Provider<AuthenticationApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new LoginModule_ProvideAuthenticateRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static AuthenticationRepository provideAuthenticateRepository(LoginModule module,
      AuthenticationApiService apiService, LocalPreference preference) {
    // A null return from the module method throws NullPointerException, so null never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticateRepository(apiService, preference));
  }
}

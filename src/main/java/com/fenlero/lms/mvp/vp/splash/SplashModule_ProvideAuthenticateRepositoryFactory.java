/*
 * Dagger factory that builds the AuthenticationRepository from an AuthenticationApiService and a
 * LocalPreference through SplashModule.provideAuthenticateRepository. The instance path resolves
 * both providers on every get(). DaggerSplashComponent skips the instance and calls the static
 * method with a newly built service and the parent component's preference.
 */
package com.fenlero.lms.mvp.vp.splash;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideAuthenticateRepositoryFactory implements Factory<AuthenticationRepository> {
  private final SplashModule module;

  private final Provider<AuthenticationApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public SplashModule_ProvideAuthenticateRepositoryFactory(SplashModule module,
      Provider<AuthenticationApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Both providers are read on every call, so each get() can produce a new repository.
    return provideAuthenticateRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static SplashModule_ProvideAuthenticateRepositoryFactory create(SplashModule module,
      Provider<AuthenticationApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new SplashModule_ProvideAuthenticateRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static AuthenticationRepository provideAuthenticateRepository(SplashModule instance,
      AuthenticationApiService apiService, LocalPreference preference) {
    // A null return from the module method is rejected here with an exception, so no null
    // repository reaches the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateRepository(apiService, preference));
  }
}

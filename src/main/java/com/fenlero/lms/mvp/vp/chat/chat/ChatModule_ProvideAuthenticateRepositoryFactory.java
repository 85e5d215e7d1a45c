/*
 * Supplies AuthenticationRepository. Each get() fetches an API service and a LocalPreference from
 * their providers and passes them, in that order, to ChatModule.provideAuthenticateRepository. The
 * static create builds the factory, and the static provide method applies the non-null check. A
 * null from the module becomes a NullPointerException.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideAuthenticateRepositoryFactory implements Factory<AuthenticationRepository> {
  private final ChatModule module;

  private final Provider<AuthenticationApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public ChatModule_ProvideAuthenticateRepositoryFactory(ChatModule module,
      Provider<AuthenticationApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Both providers are called on every get(), with the API service first and the preference
    // second, matching the module method's parameters.
    return provideAuthenticateRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static ChatModule_ProvideAuthenticateRepositoryFactory create(ChatModule module,
      Provider<AuthenticationApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new ChatModule_ProvideAuthenticateRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static AuthenticationRepository provideAuthenticateRepository(ChatModule instance,
      AuthenticationApiService apiService, LocalPreference localPreference) {
    // If the module returns null, this throws NullPointerException rather than letting a null
    // repository reach the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateRepository(apiService, localPreference));
  }
}

/*
 * Supplies AuthenticationRepository by asking ChatHistoryModule to combine an
 * AuthenticationApiService and a LocalPreference, each fetched from its own Provider on every
 * get().
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatHistoryModule_ProvideAuthenticateRepositoryFactory implements Factory<AuthenticationRepository> {
  private final ChatHistoryModule module;

  private final Provider<AuthenticationApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public ChatHistoryModule_ProvideAuthenticateRepositoryFactory(ChatHistoryModule module,
      Provider<AuthenticationApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Both providers are queried on every call, so whether the repository shares its API service
    // or preference with other bindings depends on how those providers are scoped, not on this
    // class.
    return provideAuthenticateRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static ChatHistoryModule_ProvideAuthenticateRepositoryFactory create(
      ChatHistoryModule module, Provider<AuthenticationApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new ChatHistoryModule_ProvideAuthenticateRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException, so dependents never receive
   * a null repository.
   */
  public static AuthenticationRepository provideAuthenticateRepository(ChatHistoryModule instance,
      AuthenticationApiService apiService, LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateRepository(apiService, preference));
  }
}

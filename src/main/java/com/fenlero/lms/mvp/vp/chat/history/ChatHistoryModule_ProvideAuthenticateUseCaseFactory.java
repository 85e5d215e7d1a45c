/*
 * Builds AuthenticateUseCase through ChatHistoryModule from an AuthenticationRepository obtained
 * from the injected provider.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatHistoryModule_ProvideAuthenticateUseCaseFactory implements Factory<AuthenticateUseCase> {
  private final ChatHistoryModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public ChatHistoryModule_ProvideAuthenticateUseCaseFactory(ChatHistoryModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public AuthenticateUseCase get() {
    // The repository provider is asked afresh on each call, and the module method it feeds carries
    // no @PerChat, so each call yields a new use case.
    return provideAuthenticateUseCase(module, authenticationRepositoryProvider.get());
  }

  public static ChatHistoryModule_ProvideAuthenticateUseCaseFactory create(ChatHistoryModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new ChatHistoryModule_ProvideAuthenticateUseCaseFactory(module, authenticationRepositoryProvider);
  }

  /**
   * The static path that get() uses; a null from the module method fails at once with a
   * NullPointerException.
   */
  public static AuthenticateUseCase provideAuthenticateUseCase(ChatHistoryModule instance,
      AuthenticationRepository authenticationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateUseCase(authenticationRepository));
  }
}

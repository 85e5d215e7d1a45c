/*
 * Supplies AuthenticateUseCase by pulling an AuthenticationRepository from its provider on each
 * get() and passing it to ChatModule.provideAuthenticateUseCase. A null from the module is turned
 * into a NullPointerException by checkNotNullFromProvides rather than passed on.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideAuthenticateUseCaseFactory implements Factory<AuthenticateUseCase> {
  private final ChatModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public ChatModule_ProvideAuthenticateUseCaseFactory(ChatModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public AuthenticateUseCase get() {
    // The repository is requested again on each call, so any unscoped links in the chain of
    // repository, API service and Retrofit are rebuilt every time.
    return provideAuthenticateUseCase(module, authenticationRepositoryProvider.get());
  }

  public static ChatModule_ProvideAuthenticateUseCaseFactory create(ChatModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new ChatModule_ProvideAuthenticateUseCaseFactory(module, authenticationRepositoryProvider);
  }

  public static AuthenticateUseCase provideAuthenticateUseCase(ChatModule instance,
      AuthenticationRepository authenticationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateUseCase(authenticationRepository));
  }
}

/*
 * Adapts ChatModule's use-case method to a Factory. get() pulls a LookupRepository from its
 * provider and passes it, with the held module, to the static provideFetchLookupsUseCase, which
 * rejects a null result.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideFetchLookupsUseCaseFactory implements Factory<FetchLookupsUseCase> {
  private final ChatModule module;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public ChatModule_ProvideFetchLookupsUseCaseFactory(
      ChatModule module, Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public FetchLookupsUseCase get() {
    return provideFetchLookupsUseCase(module, lookupRepositoryProvider.get());
  }

  public static ChatModule_ProvideFetchLookupsUseCaseFactory create(
      ChatModule module, Provider<LookupRepository> lookupRepositoryProvider) {
    return new ChatModule_ProvideFetchLookupsUseCaseFactory(module, lookupRepositoryProvider);
  }

  /**
   * DaggerChatComponent calls this static entry without a factory instance. A null from the module
   * method fails here with a NullPointerException carrying the fixed message, so it never reaches
   * the injection target.
   */
  public static FetchLookupsUseCase provideFetchLookupsUseCase(
      ChatModule instance, LookupRepository lookupRepository) {
    return Preconditions.checkNotNull(
        instance.provideFetchLookupsUseCase(lookupRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces FetchLookupsUseCase by passing a LookupRepository from its provider into
 * ChatHistoryModule.provideFetchLookupsUseCase.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatHistoryModule_ProvideFetchLookupsUseCaseFactory implements Factory<FetchLookupsUseCase> {
  private final ChatHistoryModule module;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public ChatHistoryModule_ProvideFetchLookupsUseCaseFactory(ChatHistoryModule module,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public FetchLookupsUseCase get() {
    // The repository provider is resolved on each call, before the module method runs.
    return provideFetchLookupsUseCase(module, lookupRepositoryProvider.get());
  }

  public static ChatHistoryModule_ProvideFetchLookupsUseCaseFactory create(ChatHistoryModule module,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new ChatHistoryModule_ProvideFetchLookupsUseCaseFactory(module, lookupRepositoryProvider);
  }

  /**
   * The static form that get() calls; a null from the module is turned into a NullPointerException
   * rather than handed to dependents.
   */
  public static FetchLookupsUseCase provideFetchLookupsUseCase(ChatHistoryModule instance,
      LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchLookupsUseCase(lookupRepository));
  }
}

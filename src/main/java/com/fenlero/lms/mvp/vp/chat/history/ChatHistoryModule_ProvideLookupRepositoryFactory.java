/*
 * Produces LookupRepository by passing a LookupApiService from its provider to
 * ChatHistoryModule.provideLookupRepository; LookupRepository is the type the FetchLookupsUseCase
 * factory requests.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatHistoryModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final ChatHistoryModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public ChatHistoryModule_ProvideLookupRepositoryFactory(ChatHistoryModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The API service provider is resolved on each call, before the module builds the repository.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static ChatHistoryModule_ProvideLookupRepositoryFactory create(ChatHistoryModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new ChatHistoryModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * The static form called by get(); a null from the module is rejected with a
   * NullPointerException.
   */
  public static LookupRepository provideLookupRepository(ChatHistoryModule instance,
      LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}

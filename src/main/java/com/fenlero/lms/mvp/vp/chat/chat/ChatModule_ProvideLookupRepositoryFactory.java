/*
 * Links the network layer to the domain layer by turning a LookupApiService into a
 * LookupRepository through ChatModule. get() resolves the service first; the static method then
 * delegates and rejects null.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideLookupRepositoryFactory
    implements Factory<LookupRepository> {
  private final ChatModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public ChatModule_ProvideLookupRepositoryFactory(
      ChatModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The api service provider is called on every get(), so each new repository receives whatever
    // service that provider hands out at that moment.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static ChatModule_ProvideLookupRepositoryFactory create(
      ChatModule module, Provider<LookupApiService> apiServiceProvider) {
    return new ChatModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
      ChatModule instance, LookupApiService apiService) {
    return Preconditions.checkNotNull(
        instance.provideLookupRepository(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

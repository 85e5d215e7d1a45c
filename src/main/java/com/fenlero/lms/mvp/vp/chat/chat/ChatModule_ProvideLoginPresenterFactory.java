/*
 * Feeds ChatModule's presenter method from three providers and exposes the result as a Factory of
 * ChatPresenter; the method is named provideLoginPresenter but yields a ChatPresenter. get()
 * resolves the LocalPreference, FetchLookupsUseCase and AuthenticateUseCase in that order, then
 * the static method calls the module and rejects a null result.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideLoginPresenterFactory implements Factory<ChatPresenter> {
  private final ChatModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public ChatModule_ProvideLoginPresenterFactory(
      ChatModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  /**
   * Keeps no instance. Each call resolves all three providers afresh and asks the module for a
   * presenter again.
   */
  @Override
  public ChatPresenter get() {
    return provideLoginPresenter(
        module,
        preferenceProvider.get(),
        fetchLookupsUseCaseProvider.get(),
        authenticateUseCaseProvider.get());
  }

  public static ChatModule_ProvideLoginPresenterFactory create(
      ChatModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new ChatModule_ProvideLoginPresenterFactory(
        module, preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
  }

  /**
   * DaggerChatComponent calls this directly rather than through a factory instance. It passes the
   * shared LocalPreference and newly built use cases for every ChatActivity it injects.
   */
  public static ChatPresenter provideLoginPresenter(
      ChatModule instance,
      LocalPreference preference,
      FetchLookupsUseCase fetchLookupsUseCase,
      AuthenticateUseCase authenticateUseCase) {
    return Preconditions.checkNotNull(
        instance.provideLoginPresenter(preference, fetchLookupsUseCase, authenticateUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

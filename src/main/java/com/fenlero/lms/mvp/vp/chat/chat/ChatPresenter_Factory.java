/*
 * Builds ChatPresenter straight from its @Inject constructor instead of through ChatModule. get()
 * resolves the LocalPreference, FetchLookupsUseCase and AuthenticateUseCase providers in that
 * order and passes them to newInstance. There is no null check, since a constructor cannot return
 * null.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public ChatPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  /**
   * Keeps no instance; each get() builds a new presenter from whatever the providers supply at
   * that call.
   */
  @Override
  public ChatPresenter get() {
    return newInstance(
        preferenceProvider.get(),
        fetchLookupsUseCaseProvider.get(),
        authenticateUseCaseProvider.get());
  }

  public static ChatPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new ChatPresenter_Factory(
        preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so the arguments pass through unchecked and null dependencies
   * are stored as given.
   */
  public static ChatPresenter newInstance(
      LocalPreference preference,
      FetchLookupsUseCase fetchLookupsUseCase,
      AuthenticateUseCase authenticateUseCase) {
    return new ChatPresenter(preference, fetchLookupsUseCase, authenticateUseCase);
  }
}

/*
 * Assembles HistoryPresenter through ChatHistoryModule.provideLoginPresenter from three inputs,
 * each pulled from its own provider: a LocalPreference, a FetchLookupsUseCase and an
 * AuthenticateUseCase. The use case providers reach back through repositories and API services
 * toward the Retrofit binding, so one get() here can walk most of the module's graph.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatHistoryModule_ProvideLoginPresenterFactory implements Factory<HistoryPresenter> {
  private final ChatHistoryModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public ChatHistoryModule_ProvideLoginPresenterFactory(ChatHistoryModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  @Override
  public HistoryPresenter get() {
    // The providers are queried left to right, in the module method's parameter order, on every
    // call.
    return provideLoginPresenter(module, preferenceProvider.get(), fetchLookupsUseCaseProvider.get(), authenticateUseCaseProvider.get());
  }

  public static ChatHistoryModule_ProvideLoginPresenterFactory create(ChatHistoryModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new ChatHistoryModule_ProvideLoginPresenterFactory(module, preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
  }

  /**
   * The static path shared with get(); a null presenter from the module throws a
   * NullPointerException.
   */
  public static HistoryPresenter provideLoginPresenter(ChatHistoryModule instance,
      LocalPreference preference, FetchLookupsUseCase fluc, AuthenticateUseCase auc) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(preference, fluc, auc));
  }
}

/*
 * Implements Factory<SubscribePresenter> by gathering five dependencies from providers and passing
 * them to SubscribeModule.provideSubscribePresenter. The constructor and create take the providers
 * in one fixed order: preference, subscribe use case, create-user use case, lookups use case,
 * account. get reads them in that same order, so the positions must stay aligned with the module
 * method's parameters.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.CreateUserUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.fenlero.lms.domain.usecase.SubscribeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeModule_ProvideSubscribePresenterFactory implements Factory<SubscribePresenter> {
  private final SubscribeModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SubscribeUseCase> subscribeUseCaseProvider;

  private final Provider<CreateUserUseCase> createUserUseCaseProvider;

  /**
   * Holds the FetchLookupsUseCase provider. Its name differs from the module parameter
   * fetchLookupsUseCase, but only the position matters when the value is passed on.
   */
  private final Provider<FetchLookupsUseCase> lookupsUseCaseProvider;

  private final Provider<Account> accountProvider;

  public SubscribeModule_ProvideSubscribePresenterFactory(SubscribeModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider,
      Provider<CreateUserUseCase> createUserUseCaseProvider,
      Provider<FetchLookupsUseCase> lookupsUseCaseProvider, Provider<Account> accountProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.createUserUseCaseProvider = createUserUseCaseProvider;
    this.lookupsUseCaseProvider = lookupsUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public SubscribePresenter get() {
    // Each provider's get runs once per call, left to right, so every dependency is resolved
    // before the module method is entered. An exception from any provider stops the presenter from
    // being built.
    return provideSubscribePresenter(module, preferenceProvider.get(), subscribeUseCaseProvider.get(), createUserUseCaseProvider.get(), lookupsUseCaseProvider.get(), accountProvider.get());
  }

  public static SubscribeModule_ProvideSubscribePresenterFactory create(SubscribeModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider,
      Provider<CreateUserUseCase> createUserUseCaseProvider,
      Provider<FetchLookupsUseCase> lookupsUseCaseProvider, Provider<Account> accountProvider) {
    // A static shorthand for the constructor, taking identical arguments in the identical order.
    return new SubscribeModule_ProvideSubscribePresenterFactory(module, preferenceProvider, subscribeUseCaseProvider, createUserUseCaseProvider, lookupsUseCaseProvider, accountProvider);
  }

  public static SubscribePresenter provideSubscribePresenter(SubscribeModule instance,
      LocalPreference preference, SubscribeUseCase subscribeUseCase,
      CreateUserUseCase createUserUseCase, FetchLookupsUseCase fetchLookupsUseCase, Account account) {
    // A null presenter from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribePresenter(preference, subscribeUseCase, createUserUseCase, fetchLookupsUseCase, account));
  }
}

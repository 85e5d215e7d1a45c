/*
 * Builds SubscribePresenter instances for Dagger. It holds one Provider for each constructor
 * argument. Each get pulls a fresh value from all five Providers and passes them to newInstance,
 * which calls the injectable constructor. The Providers never change after construction.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.CreateUserUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.fenlero.lms.domain.usecase.SubscribeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribePresenter_Factory implements Factory<SubscribePresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SubscribeUseCase> subscribeUseCaseProvider;

  private final Provider<CreateUserUseCase> createUserUseCaseProvider;

  private final Provider<FetchLookupsUseCase> lookupsUseCaseProvider;

  private final Provider<Account> accountProvider;

  public SubscribePresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider,
      Provider<CreateUserUseCase> createUserUseCaseProvider,
      Provider<FetchLookupsUseCase> lookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    this.preferenceProvider = preferenceProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.createUserUseCaseProvider = createUserUseCaseProvider;
    this.lookupsUseCaseProvider = lookupsUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Queries the Providers on every call, so each get returns a new presenter built from whatever
   * each Provider gives at that moment.
   */
  @Override
  public SubscribePresenter get() {
    return newInstance(preferenceProvider.get(), subscribeUseCaseProvider.get(), createUserUseCaseProvider.get(), lookupsUseCaseProvider.get(), accountProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when wiring the graph.
   */
  public static SubscribePresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider,
      Provider<CreateUserUseCase> createUserUseCaseProvider,
      Provider<FetchLookupsUseCase> lookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    return new SubscribePresenter_Factory(preferenceProvider, subscribeUseCaseProvider, createUserUseCaseProvider, lookupsUseCaseProvider, accountProvider);
  }

  /**
   * Argument order must match SubscribePresenter's constructor: preference, subscribe, create-user
   * and lookups use cases, then account.
   */
  public static SubscribePresenter newInstance(LocalPreference preference, SubscribeUseCase suc, CreateUserUseCase cuuc, FetchLookupsUseCase fluc, Account account) {
    return new SubscribePresenter(preference, suc, cuuc, fluc, account);
  }
}

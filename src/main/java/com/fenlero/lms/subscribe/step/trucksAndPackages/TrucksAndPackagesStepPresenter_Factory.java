/*
 * Creates TrucksAndPackagesStepPresenter instances for Dagger by passing the fetch-lookups use
 * case and the account to its injected constructor.
 */
package com.fenlero.lms.subscribe.step.trucksAndPackages;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrucksAndPackagesStepPresenter_Factory implements Factory<TrucksAndPackagesStepPresenter> {
  private final Provider<FetchLookupsUseCase> lookupsUseCaseProvider;

  private final Provider<Account> accountProvider;

  public TrucksAndPackagesStepPresenter_Factory(
      Provider<FetchLookupsUseCase> lookupsUseCaseProvider, Provider<Account> accountProvider) {
    this.lookupsUseCaseProvider = lookupsUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public TrucksAndPackagesStepPresenter get() {
    // Each get asks both providers again, so every call returns a new presenter built from
    // whatever the providers supply at that moment.
    return newInstance(lookupsUseCaseProvider.get(), accountProvider.get());
  }

  public static TrucksAndPackagesStepPresenter_Factory create(
      Provider<FetchLookupsUseCase> lookupsUseCaseProvider, Provider<Account> accountProvider) {
    return new TrucksAndPackagesStepPresenter_Factory(lookupsUseCaseProvider, accountProvider);
  }

  /**
   * Builds a presenter from ready values, without going through providers.
   */
  public static TrucksAndPackagesStepPresenter newInstance(
      FetchLookupsUseCase lookupsUseCase, Account account) {
    return new TrucksAndPackagesStepPresenter(lookupsUseCase, account);
  }
}

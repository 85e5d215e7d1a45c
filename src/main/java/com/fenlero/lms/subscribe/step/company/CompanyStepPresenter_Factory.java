/*
 * Builds CompanyStepPresenter objects for Dagger by handing a FetchLookupsUseCase and an Account
 * to its constructor. The get method pulls both values from their providers, create wraps two
 * providers into a factory, and newInstance builds a presenter from values already in hand, so
 * every path ends in one constructor call.
 */
package com.fenlero.lms.subscribe.step.company;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyStepPresenter_Factory implements Factory<CompanyStepPresenter> {
  private final Provider<FetchLookupsUseCase> lookupsUseCaseProvider;

  private final Provider<Account> accountProvider;

  public CompanyStepPresenter_Factory(Provider<FetchLookupsUseCase> lookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    this.lookupsUseCaseProvider = lookupsUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public CompanyStepPresenter get() {
    // Both providers are asked again on each call, so each presenter gets whatever those providers
    // return at that moment.
    return newInstance(lookupsUseCaseProvider.get(), accountProvider.get());
  }

  public static CompanyStepPresenter_Factory create(
      Provider<FetchLookupsUseCase> lookupsUseCaseProvider, Provider<Account> accountProvider) {
    return new CompanyStepPresenter_Factory(lookupsUseCaseProvider, accountProvider);
  }

  public static CompanyStepPresenter newInstance(FetchLookupsUseCase fluc, Account account) {
    return new CompanyStepPresenter(fluc, account);
  }
}

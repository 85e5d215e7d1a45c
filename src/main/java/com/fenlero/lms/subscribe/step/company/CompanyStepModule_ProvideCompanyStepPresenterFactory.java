/*
 * Supplies a CompanyStepPresenter by calling CompanyStepModule.provideCompanyStepPresenter with a
 * FetchLookupsUseCase and an Account, each read from its provider on every get(). Nothing is
 * cached here, so whether one presenter is reused depends on the module and any surrounding scope.
 * Through checkNotNullFromProvides, a null presenter from the module throws a
 * NullPointerException.
 */
package com.fenlero.lms.subscribe.step.company;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyStepModule_ProvideCompanyStepPresenterFactory implements Factory<CompanyStepPresenter> {
  private final CompanyStepModule module;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<Account> accountProvider;

  public CompanyStepModule_ProvideCompanyStepPresenterFactory(CompanyStepModule module,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider, Provider<Account> accountProvider) {
    this.module = module;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public CompanyStepPresenter get() {
    // Providers are read in argument order, use case first, so a failure there stops before the
    // account is requested.
    return provideCompanyStepPresenter(module, fetchLookupsUseCaseProvider.get(), accountProvider.get());
  }

  public static CompanyStepModule_ProvideCompanyStepPresenterFactory create(
      CompanyStepModule module, Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    return new CompanyStepModule_ProvideCompanyStepPresenterFactory(module, fetchLookupsUseCaseProvider, accountProvider);
  }

  public static CompanyStepPresenter provideCompanyStepPresenter(CompanyStepModule instance,
      FetchLookupsUseCase lookupsUseCase, Account account) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyStepPresenter(lookupsUseCase, account));
  }
}

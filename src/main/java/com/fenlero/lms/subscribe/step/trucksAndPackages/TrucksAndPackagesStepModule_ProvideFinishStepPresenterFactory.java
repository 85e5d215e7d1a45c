/*
 * Supplies TrucksAndPackagesStepPresenter by calling the module's provideFinishStepPresenter with
 * a FetchLookupsUseCase and an Account, each drawn from its provider whenever get runs. The static
 * helper passes the module's result through checkNotNullFromProvides, which throws on null rather
 * than returning it. create lets wiring code build the factory from the module instance and the
 * two providers.
 */
package com.fenlero.lms.subscribe.step.trucksAndPackages;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrucksAndPackagesStepModule_ProvideFinishStepPresenterFactory implements Factory<TrucksAndPackagesStepPresenter> {
  private final TrucksAndPackagesStepModule module;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<Account> accountProvider;

  public TrucksAndPackagesStepModule_ProvideFinishStepPresenterFactory(
      TrucksAndPackagesStepModule module, Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    this.module = module;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public TrucksAndPackagesStepPresenter get() {
    // The use case and the account are resolved on each call, so the presenter receives whatever
    // instances those providers return at that moment.
    return provideFinishStepPresenter(module, fetchLookupsUseCaseProvider.get(), accountProvider.get());
  }

  public static TrucksAndPackagesStepModule_ProvideFinishStepPresenterFactory create(
      TrucksAndPackagesStepModule module, Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    return new TrucksAndPackagesStepModule_ProvideFinishStepPresenterFactory(module, fetchLookupsUseCaseProvider, accountProvider);
  }

  public static TrucksAndPackagesStepPresenter provideFinishStepPresenter(
      TrucksAndPackagesStepModule instance, FetchLookupsUseCase fetchLookupsUseCase, Account account) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinishStepPresenter(fetchLookupsUseCase, account));
  }
}

/*
 * Supplies a SubscribeUseCase to Dagger. On each get, it takes an AccountRepository from its
 * Provider and passes it to SubscribeModule.provideSubscribeUseCase. A null result from the module
 * makes the call throw instead of being injected.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.domain.repository.AccountRepository;
import com.fenlero.lms.domain.usecase.SubscribeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 *Factory that provides SubscribeUseCase.
 */
public final class SubscribeModule_ProvideSubscribeUseCaseFactory implements Factory<SubscribeUseCase> {
  private final SubscribeModule module;
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SubscribeModule_ProvideSubscribeUseCaseFactory(SubscribeModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SubscribeUseCase get() {
    return provideSubscribeUseCase(module, accountRepositoryProvider.get());
  }

  public static SubscribeModule_ProvideSubscribeUseCaseFactory create(SubscribeModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SubscribeModule_ProvideSubscribeUseCaseFactory(module, accountRepositoryProvider);
  }

  /**
   * Static form of get for callers that already have the repository; the module instance is passed
   * in explicitly.
   */
  public static SubscribeUseCase provideSubscribeUseCase(SubscribeModule instance,
      AccountRepository accountRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeUseCase(accountRepository));
  }
}

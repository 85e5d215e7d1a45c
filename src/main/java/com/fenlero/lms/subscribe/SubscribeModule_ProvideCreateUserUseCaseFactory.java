/*
 * Implements Factory<CreateUserUseCase>. get pulls an AccountRepository from its provider and
 * passes it to SubscribeModule.provideCreateUserUseCase, which wraps it in a new
 * CreateUserUseCase.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.domain.repository.AccountRepository;
import com.fenlero.lms.domain.usecase.CreateUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeModule_ProvideCreateUserUseCaseFactory implements Factory<CreateUserUseCase> {
  private final SubscribeModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SubscribeModule_ProvideCreateUserUseCaseFactory(SubscribeModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public CreateUserUseCase get() {
    // The repository is fetched on each get, so the chain behind it, down to Retrofit, is resolved
    // at that point and not at construction.
    return provideCreateUserUseCase(module, accountRepositoryProvider.get());
  }

  public static SubscribeModule_ProvideCreateUserUseCaseFactory create(SubscribeModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SubscribeModule_ProvideCreateUserUseCaseFactory(module, accountRepositoryProvider);
  }

  public static CreateUserUseCase provideCreateUserUseCase(SubscribeModule instance,
      AccountRepository accountRepository) {
    // A null return from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateUserUseCase(accountRepository));
  }
}

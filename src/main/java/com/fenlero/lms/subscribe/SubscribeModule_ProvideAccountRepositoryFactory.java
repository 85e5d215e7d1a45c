/*
 * Implements Factory<AccountRepository>. get takes an AccountApiService from its provider and
 * hands it to SubscribeModule.provideAccountRepository, whose AccountDataRepository result is
 * null-checked.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.data.net.api.AccountApiService;
import com.fenlero.lms.domain.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final SubscribeModule module;

  /**
   * The service is read on each get rather than once in the constructor; whatever scoping this
   * provider applies decides whether repositories share one service.
   */
  private final Provider<AccountApiService> apiServiceProvider;

  public SubscribeModule_ProvideAccountRepositoryFactory(SubscribeModule module,
      Provider<AccountApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountRepository get() {
    return provideAccountRepository(module, apiServiceProvider.get());
  }

  public static SubscribeModule_ProvideAccountRepositoryFactory create(SubscribeModule module,
      Provider<AccountApiService> apiServiceProvider) {
    return new SubscribeModule_ProvideAccountRepositoryFactory(module, apiServiceProvider);
  }

  public static AccountRepository provideAccountRepository(SubscribeModule instance,
      AccountApiService apiService) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(apiService));
  }
}

/*
 * Implements Factory<Account> with no dependencies. get calls SubscribeModule.provideAccount and
 * fails with NullPointerException on a null result.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.domain.model.account.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeModule_ProvideAccountFactory implements Factory<Account> {
  private final SubscribeModule module;

  public SubscribeModule_ProvideAccountFactory(SubscribeModule module) {
    this.module = module;
  }

  @Override
  public Account get() {
    // Every call reaches the module method, which constructs a new Account each time it runs.
    return provideAccount(module);
  }

  public static SubscribeModule_ProvideAccountFactory create(SubscribeModule module) {
    return new SubscribeModule_ProvideAccountFactory(module);
  }

  public static Account provideAccount(SubscribeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccount());
  }
}

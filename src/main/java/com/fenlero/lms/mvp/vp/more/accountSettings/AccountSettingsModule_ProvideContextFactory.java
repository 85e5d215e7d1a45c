/*
 * Exposes the module's Context to the dependency graph. get() asks the module each time and
 * rejects a null result.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSettingsModule_ProvideContextFactory implements Factory<Context> {
  private final AccountSettingsModule module;

  public AccountSettingsModule_ProvideContextFactory(AccountSettingsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AccountSettingsModule_ProvideContextFactory create(AccountSettingsModule module) {
    return new AccountSettingsModule_ProvideContextFactory(module);
  }

  /**
   * There are no other inputs, so the module alone decides which Context is returned.
   */
  public static Context provideContext(AccountSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Exposes the Context returned by LoginModule.provideContext as a Dagger binding with no other
 * dependencies, failing with NullPointerException if the module returns null.
 */
package com.fenlero.lms.login;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideContextFactory implements Factory<Context> {
  private final LoginModule module;

  public LoginModule_ProvideContextFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Delegates to the static method, so get() and direct callers share one null check.
    return provideContext(module);
  }

  public static LoginModule_ProvideContextFactory create(LoginModule module) {
    return new LoginModule_ProvideContextFactory(module);
  }

  public static Context provideContext(LoginModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}

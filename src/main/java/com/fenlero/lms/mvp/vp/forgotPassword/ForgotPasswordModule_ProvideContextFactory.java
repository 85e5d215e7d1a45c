/*
 * Exposes ForgotPasswordModule.provideContext as a Dagger Factory with no dependencies; every get
 * returns the module's Context, which is the activity the module was built with.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvideContextFactory implements Factory<Context> {
  private final ForgotPasswordModule module;

  public ForgotPasswordModule_ProvideContextFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ForgotPasswordModule_ProvideContextFactory create(ForgotPasswordModule module) {
    return new ForgotPasswordModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ForgotPasswordModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Dagger factory for the module's Context. It has the same shape as the ActivityLifecycle factory.
 */
package com.fenlero.lms.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LmsModule_ProvideContextFactory implements Factory<Context> {
  private final LmsModule module;

  public LmsModule_ProvideContextFactory(LmsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static LmsModule_ProvideContextFactory create(LmsModule module) {
    return new LmsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(LmsModule instance) {
    // Calls the module on every request and rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

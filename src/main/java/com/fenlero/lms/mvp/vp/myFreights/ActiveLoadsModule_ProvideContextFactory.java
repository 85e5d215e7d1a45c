/*
 * Supplies an Android Context for injection by calling ActiveLoadsModule.provideContext on each
 * get(). The factory keeps no instance, so every request asks the module again, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveLoadsModule_ProvideContextFactory implements Factory<Context> {
  private final ActiveLoadsModule module;

  public ActiveLoadsModule_ProvideContextFactory(ActiveLoadsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ActiveLoadsModule_ProvideContextFactory create(ActiveLoadsModule module) {
    return new ActiveLoadsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ActiveLoadsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

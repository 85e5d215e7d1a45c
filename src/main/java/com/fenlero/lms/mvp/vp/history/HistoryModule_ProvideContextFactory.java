/*
 * Dagger factory for the screen's Context. It has no dependencies; get calls the module's
 * provideContext, which returns the fragment's activity, and throws if that is null.
 */
package com.fenlero.lms.mvp.vp.history;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_ProvideContextFactory implements Factory<Context> {
  private final HistoryModule module;

  public HistoryModule_ProvideContextFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static HistoryModule_ProvideContextFactory create(HistoryModule module) {
    return new HistoryModule_ProvideContextFactory(module);
  }

  /**
   * Fails when the fragment has no activity, because provideContext then returns null.
   */
  public static Context provideContext(HistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

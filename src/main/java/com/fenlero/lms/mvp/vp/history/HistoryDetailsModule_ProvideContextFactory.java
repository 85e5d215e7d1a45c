/*
 * Dagger factory that turns HistoryDetailsModule.provideContext() into a Factory<Context>; get()
 * and the static helper both call the module each time, so nothing is cached.
 */
package com.fenlero.lms.mvp.vp.history;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryDetailsModule_ProvideContextFactory implements Factory<Context> {
  /**
   * Holds the module so each get() reads the fragment's activity as it is at that moment.
   */
  private final HistoryDetailsModule module;

  public HistoryDetailsModule_ProvideContextFactory(HistoryDetailsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static HistoryDetailsModule_ProvideContextFactory create(HistoryDetailsModule module) {
    return new HistoryDetailsModule_ProvideContextFactory(module);
  }

  /**
   * Throws NullPointerException when the fragment is detached, because provideContext() then
   * returns null.
   */
  public static Context provideContext(HistoryDetailsModule instance) {
    // Dagger's check rejects a null result because provideContext carries no @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

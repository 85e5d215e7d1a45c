/*
 * Dagger factory that returns the module's Context, which is the fragment's activity, on each
 * get().
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivedLoadsModule_ProvideContextFactory implements Factory<Context> {
  private final ReceivedLoadsModule module;

  public ReceivedLoadsModule_ProvideContextFactory(ReceivedLoadsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ReceivedLoadsModule_ProvideContextFactory create(ReceivedLoadsModule module) {
    return new ReceivedLoadsModule_ProvideContextFactory(module);
  }

  /**
   * A null activity, as before the fragment attaches, is rejected here with NullPointerException.
   */
  public static Context provideContext(ReceivedLoadsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

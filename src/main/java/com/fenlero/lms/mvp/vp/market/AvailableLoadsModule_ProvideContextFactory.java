/*
 * Supplies the Context binding by calling the module's provideContext on every get().
 * checkNotNullFromProvides turns a null activity, as when the fragment is detached, into an
 * immediate NullPointerException.
 */
package com.fenlero.lms.mvp.vp.market;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class AvailableLoadsModule_ProvideContextFactory implements Factory<Context> {
  private final AvailableLoadsModule module;

  public AvailableLoadsModule_ProvideContextFactory(AvailableLoadsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AvailableLoadsModule_ProvideContextFactory create(AvailableLoadsModule module) {
    return new AvailableLoadsModule_ProvideContextFactory(module);
  }

  /**
   * Static form of get(), taking the module explicitly.
   */
  public static Context provideContext(AvailableLoadsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

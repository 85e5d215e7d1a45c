/*
 * Exposes the module's context method as a Factory whose only input is the module, so each get()
 * reads the fragment's current activity.
 */
package com.fenlero.lms.mvp.vp.market;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvailableLoadsMapModule_ProvideContextFactory implements Factory<Context> {
  private final AvailableLoadsMapModule module;

  public AvailableLoadsMapModule_ProvideContextFactory(AvailableLoadsMapModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AvailableLoadsMapModule_ProvideContextFactory create(AvailableLoadsMapModule module) {
    return new AvailableLoadsMapModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AvailableLoadsMapModule instance) {
    // A null activity, as from a detached fragment, makes this check throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Returns the Context from TruckEditModule.provideContext on each get call, throwing a
 * NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package com.fenlero.lms.mvp.vp.trucks;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TruckEditModule_ProvideContextFactory implements Factory<Context> {
  private final TruckEditModule module;

  public TruckEditModule_ProvideContextFactory(TruckEditModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  /**
   * create and the constructor are two equal ways to obtain this factory.
   */
  public static TruckEditModule_ProvideContextFactory create(TruckEditModule module) {
    return new TruckEditModule_ProvideContextFactory(module);
  }

  public static Context provideContext(TruckEditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

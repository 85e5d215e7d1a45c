/*
 * Supplies the Context from TrackingModule.provideContext to Dagger, and fails with a
 * NullPointerException if that method returns null.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvideContextFactory implements Factory<Context> {
  private final TrackingModule module;

  public TrackingModule_ProvideContextFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No dependencies are needed here; every call goes back to the module.
    return provideContext(module);
  }

  public static TrackingModule_ProvideContextFactory create(TrackingModule module) {
    return new TrackingModule_ProvideContextFactory(module);
  }

  public static Context provideContext(TrackingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

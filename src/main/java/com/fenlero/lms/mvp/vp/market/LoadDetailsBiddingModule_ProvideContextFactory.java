/*
 * Exposes the Context held by a LoadDetailsBiddingModule in two ways: as a Factory whose get()
 * asks the module on each call, and as a static method that the components call directly.
 */
package com.fenlero.lms.mvp.vp.market;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadDetailsBiddingModule_ProvideContextFactory implements Factory<Context> {
  private final LoadDetailsBiddingModule module;

  public LoadDetailsBiddingModule_ProvideContextFactory(LoadDetailsBiddingModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static LoadDetailsBiddingModule_ProvideContextFactory create(
      LoadDetailsBiddingModule module) {
    return new LoadDetailsBiddingModule_ProvideContextFactory(module);
  }

  public static Context provideContext(LoadDetailsBiddingModule instance) {
    // Throws a NullPointerException if the module returns a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

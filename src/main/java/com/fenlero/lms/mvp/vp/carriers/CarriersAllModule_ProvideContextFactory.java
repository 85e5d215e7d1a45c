/*
 * Supplies an Android Context from CarriersAllModule.provideContext, with no other dependency;
 * every get() asks the module again.
 */
package com.fenlero.lms.mvp.vp.carriers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarriersAllModule_ProvideContextFactory implements Factory<Context> {
  private final CarriersAllModule module;

  public CarriersAllModule_ProvideContextFactory(CarriersAllModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static CarriersAllModule_ProvideContextFactory create(CarriersAllModule module) {
    return new CarriersAllModule_ProvideContextFactory(module);
  }

  /** Proxies {@link CarriersAllModule#provideContext()}. */
  public static Context provideContext(CarriersAllModule instance) {
    // A null Context from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

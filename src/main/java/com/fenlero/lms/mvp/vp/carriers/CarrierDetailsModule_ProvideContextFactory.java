/*
 * Supplies the Context held by CarrierDetailsModule; it takes no other dependencies, and get()
 * forwards to the module each time.
 */
package com.fenlero.lms.mvp.vp.carriers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarrierDetailsModule_ProvideContextFactory implements Factory<Context> {
  private final CarrierDetailsModule module;

  public CarrierDetailsModule_ProvideContextFactory(CarrierDetailsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static CarrierDetailsModule_ProvideContextFactory create(CarrierDetailsModule module) {
    return new CarrierDetailsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CarrierDetailsModule instance) {
    // A null Context from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

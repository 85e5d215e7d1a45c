/*
 * Supplies a Context to Dagger by calling TrucksMarketModule.provideContext, either through get()
 * on an instance or statically for a given module; a null result from the module throws.
 */
package com.fenlero.lms.mvp.vp.trucks;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrucksMarketModule_ProvideContextFactory implements Factory<Context> {
  private final TrucksMarketModule module;

  public TrucksMarketModule_ProvideContextFactory(TrucksMarketModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static TrucksMarketModule_ProvideContextFactory create(TrucksMarketModule module) {
    return new TrucksMarketModule_ProvideContextFactory(module);
  }

  public static Context provideContext(TrucksMarketModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Exposes the Context from PlaceBiddingModule; it depends on nothing but the module instance, so
 * it takes no providers.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceBiddingModule_ProvideContextFactory implements Factory<Context> {
  private final PlaceBiddingModule module;

  public PlaceBiddingModule_ProvideContextFactory(PlaceBiddingModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static PlaceBiddingModule_ProvideContextFactory create(PlaceBiddingModule module) {
    return new PlaceBiddingModule_ProvideContextFactory(module);
  }

  public static Context provideContext(PlaceBiddingModule instance) {
    // A null Context from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

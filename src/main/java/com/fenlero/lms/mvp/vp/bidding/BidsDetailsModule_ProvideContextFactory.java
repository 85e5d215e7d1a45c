/*
 * Hands the module's Context to Dagger: get and the static provideContext both call the module's
 * provideContext and reject a null result. It needs no other dependency, so create only wraps the
 * module.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BidsDetailsModule_ProvideContextFactory implements Factory<Context> {
  private final BidsDetailsModule module;

  public BidsDetailsModule_ProvideContextFactory(BidsDetailsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BidsDetailsModule_ProvideContextFactory create(BidsDetailsModule module) {
    return new BidsDetailsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BidsDetailsModule instance) {
    // A null Context from the module shows up here as a NullPointerException, not later inside
    // whatever consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

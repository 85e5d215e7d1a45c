/*
 * Dagger factory that returns the fragment's activity as the Context, delegating to
 * BidsModule.provideContext and rejecting a null result.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BidsModule_ProvideContextFactory implements Factory<Context> {
  private final BidsModule module;

  public BidsModule_ProvideContextFactory(BidsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BidsModule_ProvideContextFactory create(BidsModule module) {
    return new BidsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BidsModule instance) {
    // A fragment that is not yet attached gives a null activity, which becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

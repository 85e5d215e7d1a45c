/*
 * Supplies a Context by calling provideContext on the held BidsDetailsReceivedModule, rejecting a
 * null result with a NullPointerException.
 */
package com.fenlero.lms.mvp.vp.market;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BidsDetailsReceivedModule_ProvideContextFactory implements Factory<Context> {
  private final BidsDetailsReceivedModule module;

  public BidsDetailsReceivedModule_ProvideContextFactory(BidsDetailsReceivedModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No caching: each get() calls the module again.
    return provideContext(module);
  }

  public static BidsDetailsReceivedModule_ProvideContextFactory create(
      BidsDetailsReceivedModule module) {
    return new BidsDetailsReceivedModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BidsDetailsReceivedModule instance) {
    // Throws NullPointerException rather than returning null if the module yields no Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Hands out the Context held by EditBidModule, checking on each call that it is not null.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditBidModule_ProvideContextFactory implements Factory<Context> {
  private final EditBidModule module;

  public EditBidModule_ProvideContextFactory(EditBidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static EditBidModule_ProvideContextFactory create(EditBidModule module) {
    return new EditBidModule_ProvideContextFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module's context is null.
   */
  public static Context provideContext(EditBidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Supplies the Context held by AddManualOfferModule and fails with a NullPointerException, through
 * checkNotNullFromProvides, when the module returns null.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddManualOfferModule_ProvideContextFactory implements Factory<Context> {
  private final AddManualOfferModule module;

  public AddManualOfferModule_ProvideContextFactory(AddManualOfferModule module) {
    this.module = module;
  }

  /**
   * Has no provider inputs, so each call only asks the module again.
   */
  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AddManualOfferModule_ProvideContextFactory create(AddManualOfferModule module) {
    return new AddManualOfferModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AddManualOfferModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

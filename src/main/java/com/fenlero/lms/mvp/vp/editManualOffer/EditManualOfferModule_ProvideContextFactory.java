/*
 * Supplies a Context by calling the module's provideContext on every get, with no caching here; a
 * null from the module makes checkNotNullFromProvides throw a NullPointerException instead of
 * returning null.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditManualOfferModule_ProvideContextFactory implements Factory<Context> {
  private final EditManualOfferModule module;

  public EditManualOfferModule_ProvideContextFactory(EditManualOfferModule module) {  
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static EditManualOfferModule_ProvideContextFactory create(EditManualOfferModule module) {  
    return new EditManualOfferModule_ProvideContextFactory(module);
  }

  public static Context provideContext(EditManualOfferModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

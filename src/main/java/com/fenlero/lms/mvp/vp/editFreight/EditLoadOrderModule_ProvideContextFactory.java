/*
 * Supplies an Android Context for Dagger by calling the module's provideContext, and it needs
 * nothing besides the module itself.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditLoadOrderModule_ProvideContextFactory implements Factory<Context> {
  private final EditLoadOrderModule module;

  public EditLoadOrderModule_ProvideContextFactory(EditLoadOrderModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static EditLoadOrderModule_ProvideContextFactory create(EditLoadOrderModule module) {
    return new EditLoadOrderModule_ProvideContextFactory(module);
  }

  public static Context provideContext(EditLoadOrderModule module) {
    // A null Context from the module makes checkNotNullFromProvides throw a NullPointerException
    // rather than return null.
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}

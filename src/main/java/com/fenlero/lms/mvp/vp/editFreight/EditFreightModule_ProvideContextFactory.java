/*
 * Dagger Factory that supplies the fragment's activity as Context through
 * EditFreightModule.provideContext.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// CHECKSTYLE:OFF
public final class EditFreightModule_ProvideContextFactory implements Factory<Context> {
  private final EditFreightModule module;

  public EditFreightModule_ProvideContextFactory(EditFreightModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static EditFreightModule_ProvideContextFactory create(EditFreightModule module) {
    return new EditFreightModule_ProvideContextFactory(module);
  }

  /**
   * A null activity, meaning the fragment is detached, makes checkNotNullFromProvides throw
   * NullPointerException instead of injecting null.
   */
  public static Context provideContext(EditFreightModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}

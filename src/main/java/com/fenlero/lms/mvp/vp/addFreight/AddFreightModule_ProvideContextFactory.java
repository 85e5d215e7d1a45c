/*
 * Supplies the Android Context held by AddFreightModule. get() forwards to the static
 * provideContext, which calls module.provideContext() and throws if that returns null.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFreightModule_ProvideContextFactory implements Factory<Context> {
  private final AddFreightModule module;

  public AddFreightModule_ProvideContextFactory(AddFreightModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AddFreightModule_ProvideContextFactory create(AddFreightModule module) {
    return new AddFreightModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AddFreightModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}

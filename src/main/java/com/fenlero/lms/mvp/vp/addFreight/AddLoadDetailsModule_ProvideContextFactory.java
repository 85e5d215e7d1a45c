/*
 * Supplies the Android Context held by an AddLoadDetailsModule, which needs no other dependencies.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddLoadDetailsModule_ProvideContextFactory implements Factory<Context> {
  private final AddLoadDetailsModule module;

  public AddLoadDetailsModule_ProvideContextFactory(AddLoadDetailsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AddLoadDetailsModule_ProvideContextFactory create(AddLoadDetailsModule module) {
    return new AddLoadDetailsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AddLoadDetailsModule instance) {
    // Both get() and direct callers go through this method, and checkNotNullFromProvides throws a
    // NullPointerException if the module returns a null context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

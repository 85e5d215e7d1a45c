/*
 * Exposes the Context held by EditVehicleModule as an injectable dependency by calling
 * module.provideContext() on each get(), and rejects a null result with a NullPointerException.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditVehicleModule_ProvideContextFactory implements Factory<Context> {
  private final EditVehicleModule module;

  public EditVehicleModule_ProvideContextFactory(EditVehicleModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static EditVehicleModule_ProvideContextFactory create(EditVehicleModule module) {
    return new EditVehicleModule_ProvideContextFactory(module);
  }

  public static Context provideContext(EditVehicleModule module) {
    // No providers are involved; the module alone decides which Context is returned.
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}

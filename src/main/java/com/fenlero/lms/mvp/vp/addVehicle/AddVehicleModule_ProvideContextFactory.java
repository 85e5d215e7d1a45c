/*
 * Supplies the Context that AddVehicleModule exposes and needs no other dependencies. get() and
 * the static provideContext share one null check, which throws NullPointerException if the module
 * returns null.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddVehicleModule_ProvideContextFactory implements Factory<Context> {
  private final AddVehicleModule module;

  public AddVehicleModule_ProvideContextFactory(AddVehicleModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AddVehicleModule_ProvideContextFactory create(AddVehicleModule module) {
    return new AddVehicleModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AddVehicleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Supplies the Context held by MyVehiclesModule. Both get() and the static provideContext call the
 * module's provideContext, and DaggerMyVehiclesComponent uses the static form to build the vehicle
 * adapter.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyVehiclesModule_ProvideContextFactory implements Factory<Context> {
  private final MyVehiclesModule module;

  public MyVehiclesModule_ProvideContextFactory(MyVehiclesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static MyVehiclesModule_ProvideContextFactory create(MyVehiclesModule module) {
    return new MyVehiclesModule_ProvideContextFactory(module);
  }

  public static Context provideContext(MyVehiclesModule instance) {
    // A null Context from the module throws here, so the adapter is never created without one.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

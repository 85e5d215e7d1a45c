/*
 * Supplies a Context by asking AddLoadRouteModule for one on every get call, with no caching. The
 * static provideContext does the same without a factory instance and throws NullPointerException
 * if the module returns null.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddLoadRouteModule_ProvideContextFactory implements Factory<Context> {
  private final AddLoadRouteModule module;

  public AddLoadRouteModule_ProvideContextFactory(AddLoadRouteModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AddLoadRouteModule_ProvideContextFactory create(AddLoadRouteModule module) {
    return new AddLoadRouteModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AddLoadRouteModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}

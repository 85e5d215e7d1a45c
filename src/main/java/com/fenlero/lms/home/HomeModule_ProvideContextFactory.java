/*
 * Supplies the Context from HomeModule.provideContext on each get, through a static helper that
 * turns a null result into a NullPointerException.
 */
package com.fenlero.lms.home;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideContextFactory implements Factory<Context> {
  private final HomeModule module;

  public HomeModule_ProvideContextFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Nothing is cached here, so every get asks the module again.
    return provideContext(module);
  }

  public static HomeModule_ProvideContextFactory create(HomeModule module) {
    return new HomeModule_ProvideContextFactory(module);
  }

  public static Context provideContext(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

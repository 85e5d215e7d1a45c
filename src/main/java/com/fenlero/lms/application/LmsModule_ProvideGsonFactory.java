/*
 * Supplies a Gson instance through Dagger's Factory interface. Each get() call asks
 * LmsModule.provideGson() for a new value, because this factory keeps no copy of its own. Dagger's
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.fenlero.lms.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LmsModule_ProvideGsonFactory implements Factory<Gson> {
  private final LmsModule module;

  public LmsModule_ProvideGsonFactory(LmsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static LmsModule_ProvideGsonFactory create(LmsModule module) {
    return new LmsModule_ProvideGsonFactory(module);
  }

  /**
   * Static entry point that lets callers get the value without building a factory object, with the
   * same null check as get().
   */
  public static Gson provideGson(LmsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}

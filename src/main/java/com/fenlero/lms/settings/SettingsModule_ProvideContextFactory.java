/*
 * Supplies the Context returned by SettingsModule.provideContext, either through get() on the held
 * module or through the static provideContext; both paths throw if the module returns null, so
 * callers never receive a null Context.
 */
package com.fenlero.lms.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideContextFactory implements Factory<Context> {
  private final SettingsModule module;

  public SettingsModule_ProvideContextFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SettingsModule_ProvideContextFactory create(SettingsModule module) {
    return new SettingsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

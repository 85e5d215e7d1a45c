/*
 * Hands Dagger a Context taken from TemplatesSettingsModule.provideContext, calling that module
 * method afresh on each get() since nothing is cached here.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplatesSettingsModule_ProvideContextFactory implements Factory<Context> {
  private final TemplatesSettingsModule module;

  public TemplatesSettingsModule_ProvideContextFactory(TemplatesSettingsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static TemplatesSettingsModule_ProvideContextFactory create(
      TemplatesSettingsModule module) {
    return new TemplatesSettingsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(TemplatesSettingsModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching whatever
    // needs the Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

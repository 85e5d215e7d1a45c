/*
 * Dagger Factory for the Context; each get() asks the module for the fragment's current activity.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingSettingsModule_ProvideContextFactory implements Factory<Context> {
  private final BillingSettingsModule module;

  public BillingSettingsModule_ProvideContextFactory(BillingSettingsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BillingSettingsModule_ProvideContextFactory create(BillingSettingsModule module) {
    return new BillingSettingsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BillingSettingsModule instance) {
    // A detached fragment yields null, which becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

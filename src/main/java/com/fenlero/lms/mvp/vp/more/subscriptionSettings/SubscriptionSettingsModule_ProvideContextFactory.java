/*
 * Hands out the module's context, the fragment's current activity, on each get().
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionSettingsModule_ProvideContextFactory implements Factory<Context> {
  private final SubscriptionSettingsModule module;

  public SubscriptionSettingsModule_ProvideContextFactory(SubscriptionSettingsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SubscriptionSettingsModule_ProvideContextFactory create(SubscriptionSettingsModule module) {
    return new SubscriptionSettingsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SubscriptionSettingsModule instance) {
    // The activity is read at call time, so a detached fragment yields null here and the null
    // check turns it into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

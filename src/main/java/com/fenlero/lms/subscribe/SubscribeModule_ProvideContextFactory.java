/*
 * Implements Factory<Context>. get returns the activity held by SubscribeModule, going through
 * provideContext and a null check.
 */
package com.fenlero.lms.subscribe;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeModule_ProvideContextFactory implements Factory<Context> {
  private final SubscribeModule module;

  public SubscribeModule_ProvideContextFactory(SubscribeModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SubscribeModule_ProvideContextFactory create(SubscribeModule module) {
    return new SubscribeModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SubscribeModule instance) {
    // Throws NullPointerException if the module was constructed with a null activity.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Exposes the Android Context held by NotificationsCenterModule as a dependency, asking the module
 * for it on each get() call.
 */
package com.fenlero.lms.mvp.vp.notificationsCenter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsCenterModule_ProvideContextFactory implements Factory<Context> {
  private final NotificationsCenterModule module;

  public NotificationsCenterModule_ProvideContextFactory(NotificationsCenterModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static NotificationsCenterModule_ProvideContextFactory create(NotificationsCenterModule module) {
    return new NotificationsCenterModule_ProvideContextFactory(module);
  }

  public static Context provideContext(NotificationsCenterModule instance) {
    // A null Context from the module ends in a NullPointerException here rather than reaching
    // injected code later.
    return Preconditions.checkNotNullFromProvides(
        instance.provideContext());
  }
}

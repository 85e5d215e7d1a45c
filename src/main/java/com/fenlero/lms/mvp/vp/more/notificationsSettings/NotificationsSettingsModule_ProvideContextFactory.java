/*
 * Exposes the module's Context as a Dagger binding: each get() calls provideContext on the module,
 * and checkNotNullFromProvides rejects a null result with a NullPointerException instead of
 * injecting it.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsSettingsModule_ProvideContextFactory implements Factory<Context> {
  private final NotificationsSettingsModule module;

  public NotificationsSettingsModule_ProvideContextFactory(NotificationsSettingsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static NotificationsSettingsModule_ProvideContextFactory create(
      NotificationsSettingsModule module) {
    return new NotificationsSettingsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(NotificationsSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

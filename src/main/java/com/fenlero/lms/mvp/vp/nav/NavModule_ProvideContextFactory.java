/*
 * Exposes NavModule.provideContext as a Factory<Context>, with a null check on the result.
 */
package com.fenlero.lms.mvp.vp.nav;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavModule_ProvideContextFactory implements Factory<Context> {
  private final NavModule module;

  public NavModule_ProvideContextFactory(NavModule module) { this.module = module; }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static NavModule_ProvideContextFactory create(NavModule module) {
    return new NavModule_ProvideContextFactory(module);
  }

  public static Context provideContext(NavModule instance) {
    // Throws a NullPointerException if the fragment has no activity when this is called, for
    // example before attach or after detach.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Wraps SplashModule.provideContext as a provider: each get() calls the module again, and a null
 * Context from the module becomes an exception instead of an injected value.
 */
package com.fenlero.lms.mvp.vp.splash;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SplashModule_ProvideContextFactory implements Factory<Context> {
  private final SplashModule module;

  public SplashModule_ProvideContextFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  // Equivalent to calling the constructor; the module is only held here, not called, until get().
  public static SplashModule_ProvideContextFactory create(SplashModule module) {
    return new SplashModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

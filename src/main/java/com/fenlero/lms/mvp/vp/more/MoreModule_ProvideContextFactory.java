/*
 * Supplies a Context to Dagger by calling MoreModule.provideContext on every get; a null result
 * from the module throws through Preconditions instead of being returned.
 */
package com.fenlero.lms.mvp.vp.more;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreModule_ProvideContextFactory implements Factory<Context> {
  private final MoreModule module;

  public MoreModule_ProvideContextFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static MoreModule_ProvideContextFactory create(MoreModule module) {
    return new MoreModule_ProvideContextFactory(module);
  }

  public static Context provideContext(MoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Dagger Factory for the module's Context. Both get and the static provideContext delegate to
 * MyLoadsPendingModule.provideContext and throw instead of returning null, which is the result
 * while the fragment has no activity.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLoadsPendingModule_ProvideContextFactory implements Factory<Context> {
  private final MyLoadsPendingModule module;

  public MyLoadsPendingModule_ProvideContextFactory(MyLoadsPendingModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static MyLoadsPendingModule_ProvideContextFactory create(MyLoadsPendingModule module) {
    return new MyLoadsPendingModule_ProvideContextFactory(module);
  }

  public static Context provideContext(MyLoadsPendingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}

/*
 * Dagger factory that returns the Context given by MyPostedLoadsModule.provideContext and throws
 * instead of injecting a null result.
 */
package com.fenlero.lms.mvp.vp.market;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPostedLoadsModule_ProvideContextFactory implements Factory<Context> {
  private final MyPostedLoadsModule module;

  public MyPostedLoadsModule_ProvideContextFactory(MyPostedLoadsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static MyPostedLoadsModule_ProvideContextFactory create(MyPostedLoadsModule module) {
    return new MyPostedLoadsModule_ProvideContextFactory(module);
  }

  /**
   * The null check runs on each call, so a module returning null fails at injection time.
   */
  public static Context provideContext(MyPostedLoadsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

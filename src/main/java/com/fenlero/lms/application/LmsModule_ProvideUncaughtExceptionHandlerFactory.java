/*
 * Supplies a Thread.UncaughtExceptionHandler from LmsModule.provideUncaughtExceptionHandler(),
 * calling the module on each get() and throwing if it returns null.
 */
package com.fenlero.lms.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LmsModule_ProvideUncaughtExceptionHandlerFactory implements Factory<Thread.UncaughtExceptionHandler> {
  private final LmsModule module;

  public LmsModule_ProvideUncaughtExceptionHandlerFactory(LmsModule module) {
    this.module = module;
  }

  @Override
  public Thread.UncaughtExceptionHandler get() {
    return provideUncaughtExceptionHandler(module);
  }

  public static LmsModule_ProvideUncaughtExceptionHandlerFactory create(LmsModule module) {
    return new LmsModule_ProvideUncaughtExceptionHandlerFactory(module);
  }

  /**
   * Static access to the same provision. Callers of this also get the null check, so they never
   * receive a null handler.
   */
  public static Thread.UncaughtExceptionHandler provideUncaughtExceptionHandler(LmsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUncaughtExceptionHandler());
  }
}

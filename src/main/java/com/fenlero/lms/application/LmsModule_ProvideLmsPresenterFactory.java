/*
 * Builds an LmsPresenter by passing an UncaughtExceptionHandler and an ActivityLifecycle, each
 * taken from its own Provider, into LmsModule.provideLmsPresenter(). LmsPresenter_Factory builds
 * the same type by calling its constructor directly; this factory goes through the module method
 * instead. Whichever binding the graph uses decides which path runs, and a null presenter from the
 * module throws.
 */
package com.fenlero.lms.application;

import com.cynevex.support.android.device.mvp.app.ActivityLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmsModule_ProvideLmsPresenterFactory implements Factory<LmsPresenter> {
  private final LmsModule module;
  /**
   * Resolved lazily on each get(), so a scoped or unscoped handler binding decides whether
   * presenters share one handler.
   */
  private final Provider<Thread.UncaughtExceptionHandler> uncaughtExceptionHandlerProvider;
  /**
   * Resolved on each get() call, like the handler provider.
   */
  private final Provider<ActivityLifecycle> activityLifecycleProvider;

  public LmsModule_ProvideLmsPresenterFactory(
      LmsModule module,
      Provider<Thread.UncaughtExceptionHandler> uncaughtExceptionHandlerProvider,
      Provider<ActivityLifecycle> activityLifecycleProvider) {
    this.module = module;
    this.uncaughtExceptionHandlerProvider = uncaughtExceptionHandlerProvider;
    this.activityLifecycleProvider = activityLifecycleProvider;
  }

  @Override
  public LmsPresenter get() {
    // Arguments are evaluated left to right, so the handler provider is queried before the
    // lifecycle provider.
    return provideLmsPresenter(
        module, uncaughtExceptionHandlerProvider.get(), activityLifecycleProvider.get());
  }

  public static LmsModule_ProvideLmsPresenterFactory create(
      LmsModule module,
      Provider<Thread.UncaughtExceptionHandler> uncaughtExceptionHandlerProvider,
      Provider<ActivityLifecycle> activityLifecycleProvider) {
    return new LmsModule_ProvideLmsPresenterFactory(
        module, uncaughtExceptionHandlerProvider, activityLifecycleProvider);
  }

  /**
   * Static variant for callers that already hold both dependencies. It applies the same null check
   * to the module's result.
   */
  public static LmsPresenter provideLmsPresenter(
      LmsModule instance,
      Thread.UncaughtExceptionHandler uncaughtExceptionHandler,
      ActivityLifecycle activityLifecycle) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLmsPresenter(uncaughtExceptionHandler, activityLifecycle));
  }
}

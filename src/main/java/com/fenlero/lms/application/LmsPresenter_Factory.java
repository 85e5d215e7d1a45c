/*
 * Builds LmsPresenter objects by calling the LmsPresenter constructor directly, unlike the
 * module-based presenter factory. Each get() pulls a fresh UncaughtExceptionHandler and
 * ActivityLifecycle from the injected providers and hands both to newInstance(). No null check is
 * applied to the constructed object, since a constructor cannot return null.
 */
package com.fenlero.lms.application;

import com.cynevex.support.android.device.mvp.app.ActivityLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LmsPresenter_Factory implements Factory<LmsPresenter> {
  /**
   * Asked for a handler on each get(), so handler sharing depends on how that binding is scoped.
   */
  private final Provider<Thread.UncaughtExceptionHandler> uncaughtExceptionHandlerProvider;
  private final Provider<ActivityLifecycle> activityLifecycleProvider;

  public LmsPresenter_Factory(
      Provider<Thread.UncaughtExceptionHandler> uncaughtExceptionHandlerProvider,
      Provider<ActivityLifecycle> activityLifecycleProvider) {
    this.uncaughtExceptionHandlerProvider = uncaughtExceptionHandlerProvider;
    this.activityLifecycleProvider = activityLifecycleProvider;
  }

  @Override
  public LmsPresenter get() {
    // The handler is resolved before the lifecycle, matching the constructor's parameter order.
    return newInstance(uncaughtExceptionHandlerProvider.get(), activityLifecycleProvider.get());
  }

  public static LmsPresenter_Factory create(
      Provider<Thread.UncaughtExceptionHandler> uncaughtExceptionHandlerProvider,
      Provider<ActivityLifecycle> activityLifecycleProvider) {
    return new LmsPresenter_Factory(uncaughtExceptionHandlerProvider, activityLifecycleProvider);
  }

  /**
   * Static constructor wrapper so presenters can be built without a factory object when both
   * dependencies are already at hand.
   */
  public static LmsPresenter newInstance(
      Thread.UncaughtExceptionHandler uncaughtExceptionHandler,
      ActivityLifecycle activityLifecycle) {
    return new LmsPresenter(uncaughtExceptionHandler, activityLifecycle);
  }
}

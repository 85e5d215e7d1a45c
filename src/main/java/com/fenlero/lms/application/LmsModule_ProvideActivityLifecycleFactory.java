/*
 * Dagger factory that supplies an ActivityLifecycle from the LmsModule it wraps. Both get and the
 * static provideActivityLifecycle call the module method on every call and throw
 * NullPointerException if it returns null.
 */
package com.fenlero.lms.application;

import com.cynevex.support.android.device.mvp.app.ActivityLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LmsModule_ProvideActivityLifecycleFactory implements Factory<ActivityLifecycle> {
  private final LmsModule module;

  public LmsModule_ProvideActivityLifecycleFactory(LmsModule module) {
    this.module = module;
  }

  @Override
  public ActivityLifecycle get() {
    return provideActivityLifecycle(module);
  }

  public static LmsModule_ProvideActivityLifecycleFactory create(LmsModule module) {
    return new LmsModule_ProvideActivityLifecycleFactory(module);
  }

  public static ActivityLifecycle provideActivityLifecycle(LmsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLifecycle());
  }
}

/*
 * Dagger factory that returns the Context from ProfileModule.provideContext. get() calls the
 * module each time, and the null check throws if the fragment has no activity at that moment.
 */
package com.fenlero.lms.mvp.vp.profile;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideContextFactory implements Factory<Context> {
  private final ProfileModule module;

  public ProfileModule_ProvideContextFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ProfileModule_ProvideContextFactory create(ProfileModule module) {
    return new ProfileModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ProfileModule instance) {
    // Throws a NullPointerException if getActivity() returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

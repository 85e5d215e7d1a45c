/*
 * Exposes the Context that ProfileEditModule.provideContext returns and needs no other dependency.
 * Each get() calls the module again and keeps nothing, and a null Context raises
 * NullPointerException.
 */
package com.fenlero.lms.mvp.vp.profile;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEditModule_ProvideContextFactory implements Factory<Context> {
  private final ProfileEditModule module;

  public ProfileEditModule_ProvideContextFactory(ProfileEditModule module) {  
    this.module = module;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }

  public static ProfileEditModule_ProvideContextFactory create(ProfileEditModule module) {  
    return new ProfileEditModule_ProvideContextFactory(module);
  }

  /**
   * Static form for callers that hold only the module instance.
   */
  public static Context provideContext(ProfileEditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Exposes the Context held by SignUpExternalModule: get() calls the module's provideContext and
 * checks the result for null. No providers are involved, so the result depends only on the module
 * instance.
 */
package com.fenlero.lms.signupexternal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpExternalModule_ProvideContextFactory implements Factory<Context> {
  private final SignUpExternalModule module;

  public SignUpExternalModule_ProvideContextFactory(SignUpExternalModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SignUpExternalModule_ProvideContextFactory create(SignUpExternalModule module) {
    return new SignUpExternalModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SignUpExternalModule instance) {
    // A null Context fails here, before anything such as LocalPreference is built from it.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

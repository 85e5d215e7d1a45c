/*
 * Hands out the Gson instance that the module's provideGson returns, after a non-null check. It
 * has no dependencies beyond the module itself.
 */
package com.fenlero.lms.signupexternal;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpExternalModule_ProvideGsonFactory implements Factory<Gson> {
  private final SignUpExternalModule module;

  public SignUpExternalModule_ProvideGsonFactory(SignUpExternalModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static SignUpExternalModule_ProvideGsonFactory create(SignUpExternalModule module) {
    return new SignUpExternalModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(SignUpExternalModule instance) {
    // A null Gson from the module throws NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}

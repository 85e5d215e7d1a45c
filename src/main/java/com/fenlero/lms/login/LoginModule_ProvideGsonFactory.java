/*
 * Provides the Gson instance that LoginModule.provideGson returns, taking no other dependencies
 * and throwing NullPointerException if the module yields null.
 */
package com.fenlero.lms.login;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideGsonFactory implements Factory<Gson> {
  private final LoginModule module;

  public LoginModule_ProvideGsonFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // No caching: every call invokes provideGson again.
    return provideGson(module);
  }

  public static LoginModule_ProvideGsonFactory create(LoginModule module) {
    return new LoginModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(LoginModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}

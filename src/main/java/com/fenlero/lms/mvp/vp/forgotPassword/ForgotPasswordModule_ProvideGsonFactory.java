/*
 * Exposes provideGson as a Dagger Factory with no dependencies. Each get asks the module, which
 * builds a new Gson with the LocaleDate and Optional adapters, so reuse of one Gson depends on any
 * scope applied around this factory.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvideGsonFactory implements Factory<Gson> {
  private final ForgotPasswordModule module;

  public ForgotPasswordModule_ProvideGsonFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ForgotPasswordModule_ProvideGsonFactory create(ForgotPasswordModule module) {
    return new ForgotPasswordModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ForgotPasswordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}

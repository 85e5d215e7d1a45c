package com.fenlero.lms.mvp.vp.forgotPassword;

import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvideObfuscationFactory implements Factory<Obfuscation> {
  private final ForgotPasswordModule module;

  public ForgotPasswordModule_ProvideObfuscationFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public Obfuscation get() {
    return provideObfuscation(module);
  }

  public static ForgotPasswordModule_ProvideObfuscationFactory create(ForgotPasswordModule module) {
    return new ForgotPasswordModule_ProvideObfuscationFactory(module);
  }

  public static Obfuscation provideObfuscation(ForgotPasswordModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideObfuscation());
  }
}

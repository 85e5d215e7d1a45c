package com.fenlero.lms.signupexternal;

import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpExternalModule_ProvideObfuscationFactory implements Factory<Obfuscation> {
  private final SignUpExternalModule module;

  public SignUpExternalModule_ProvideObfuscationFactory(SignUpExternalModule module) {
    this.module = module;
  }

  @Override
  public Obfuscation get() {
    return provideObfuscation(module);
  }

  public static SignUpExternalModule_ProvideObfuscationFactory create(SignUpExternalModule module) {
    return new SignUpExternalModule_ProvideObfuscationFactory(module);
  }

  public static Obfuscation provideObfuscation(SignUpExternalModule instance) {
    // A null result fails here, before LocalPreference can be built with it.
    return Preconditions.checkNotNullFromProvides(instance.provideObfuscation());
  }
}

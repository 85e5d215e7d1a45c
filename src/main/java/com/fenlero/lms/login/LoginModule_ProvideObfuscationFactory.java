package com.fenlero.lms.login;

import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideObfuscationFactory implements Factory<Obfuscation> {
  private final LoginModule module;

  public LoginModule_ProvideObfuscationFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Obfuscation get() {
    return provideObfuscation(module);
  }

  public static LoginModule_ProvideObfuscationFactory create(LoginModule module) {
    return new LoginModule_ProvideObfuscationFactory(module);
  }

  public static Obfuscation provideObfuscation(LoginModule module) {
    // A null from the module throws NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideObfuscation());
  }
}

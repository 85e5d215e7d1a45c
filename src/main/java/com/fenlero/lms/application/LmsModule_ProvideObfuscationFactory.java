package com.fenlero.lms.application;

import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LmsModule_ProvideObfuscationFactory implements Factory<Obfuscation> {
  private final LmsModule module;

  public LmsModule_ProvideObfuscationFactory(LmsModule module) {
    this.module = module;
  }

  @Override
  public Obfuscation get() {
    return provideObfuscation(module);
  }

  public static LmsModule_ProvideObfuscationFactory create(LmsModule module) {
    return new LmsModule_ProvideObfuscationFactory(module);
  }

  /**
   * Usable without a factory instance. The module method's return value is checked for null before
   * it is returned.
   */
  public static Obfuscation provideObfuscation(LmsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObfuscation());
  }
}

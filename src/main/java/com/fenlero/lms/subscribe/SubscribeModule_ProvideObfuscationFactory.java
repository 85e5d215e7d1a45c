package com.fenlero.lms.subscribe;

import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeModule_ProvideObfuscationFactory implements Factory<Obfuscation> {
  private final SubscribeModule module;

  public SubscribeModule_ProvideObfuscationFactory(SubscribeModule module) {
    this.module = module;
  }

  @Override
  public Obfuscation get() {
    // There are no dependencies, so get needs nothing but the module held since construction.
    return provideObfuscation(module);
  }

  public static SubscribeModule_ProvideObfuscationFactory create(SubscribeModule module) {
    return new SubscribeModule_ProvideObfuscationFactory(module);
  }

  public static Obfuscation provideObfuscation(SubscribeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObfuscation());
  }
}

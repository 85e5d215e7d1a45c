package com.fenlero.lms.mvp.vp.splash;

import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SplashModule_ProvideObfuscationFactory implements Factory<Obfuscation> {
  private final SplashModule module;

  public SplashModule_ProvideObfuscationFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public Obfuscation get() {
    return provideObfuscation(module);
  }

  public static SplashModule_ProvideObfuscationFactory create(SplashModule module) {
    return new SplashModule_ProvideObfuscationFactory(module);
  }

  // The module method takes no arguments, so this static call and get() do the same work, and each
  // invocation reaches the module anew.
  public static Obfuscation provideObfuscation(SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObfuscation());
  }
}

package com.fenlero.lms.signupexternal;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpExternalModule_ProvideLocalPreferenceFactory implements Factory<LocalPreference> {
  private final SignUpExternalModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Obfuscation> obfuscationProvider;

  public SignUpExternalModule_ProvideLocalPreferenceFactory(SignUpExternalModule module,
      Provider<Context> contextProvider, Provider<Obfuscation> obfuscationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.obfuscationProvider = obfuscationProvider;
  }

  @Override
  public LocalPreference get() {
    return provideLocalPreference(module, contextProvider.get(), obfuscationProvider.get());
  }

  public static SignUpExternalModule_ProvideLocalPreferenceFactory create(SignUpExternalModule module,
      Provider<Context> contextProvider, Provider<Obfuscation> obfuscationProvider) {
    return new SignUpExternalModule_ProvideLocalPreferenceFactory(module, contextProvider, obfuscationProvider);
  }

  public static LocalPreference provideLocalPreference(SignUpExternalModule instance,
      Context context, Obfuscation obfuscation) {
    // A null preference object fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPreference(context, obfuscation));
  }
}

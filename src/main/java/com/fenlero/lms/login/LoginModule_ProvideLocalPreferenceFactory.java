package com.fenlero.lms.login;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLocalPreferenceFactory implements Factory<LocalPreference> {
  private final LoginModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Obfuscation> obfuscationProvider;

  public LoginModule_ProvideLocalPreferenceFactory(LoginModule module,
      Provider<Context> contextProvider, Provider<Obfuscation> obfuscationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.obfuscationProvider = obfuscationProvider;
  }

  @Override
  public LocalPreference get() {
    return provideLocalPreference(module, contextProvider.get(), obfuscationProvider.get());
  }

  public static LoginModule_ProvideLocalPreferenceFactory create(LoginModule module,
      Provider<Context> contextProvider, Provider<Obfuscation> obfuscationProvider) {
    return new LoginModule_ProvideLocalPreferenceFactory(module, contextProvider, obfuscationProvider);
  }

  public static LocalPreference provideLocalPreference(LoginModule module, Context context,
      Obfuscation obfuscation) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLocalPreference(context, obfuscation));
  }
}

package com.fenlero.lms.application;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LocalPreference from LmsModule, using the application Context and the second injected
 * helper.
 */
public final class LmsModule_ProvideLocalPreferenceFactory implements Factory<LocalPreference> {
  private final LmsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Obfuscation> obfuscationProvider;

  public LmsModule_ProvideLocalPreferenceFactory(
      LmsModule module,
      Provider<Context> contextProvider,
      Provider<Obfuscation> obfuscationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.obfuscationProvider = obfuscationProvider;
  }

  @Override
  public LocalPreference get() {
    // Dependencies are resolved in constructor order: Context first, then the helper.
    return provideLocalPreference(module, contextProvider.get(), obfuscationProvider.get());
  }

  public static LmsModule_ProvideLocalPreferenceFactory create(
      LmsModule module,
      Provider<Context> contextProvider,
      Provider<Obfuscation> obfuscationProvider) {
    return new LmsModule_ProvideLocalPreferenceFactory(
        module, contextProvider, obfuscationProvider);
  }

  public static LocalPreference provideLocalPreference(
      LmsModule instance, Context context, Obfuscation obfuscation) {
    // Throws if the module returns null, so HttpClient, which is built from this preference store,
    // never gets a null one.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPreference(context, obfuscation));
  }
}

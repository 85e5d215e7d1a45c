package com.fenlero.lms.subscribe;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeModule_ProvideLocalPreferenceFactory implements Factory<LocalPreference> {
  private final SubscribeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Obfuscation> obfuscationProvider;

  public SubscribeModule_ProvideLocalPreferenceFactory(SubscribeModule module,
      Provider<Context> contextProvider, Provider<Obfuscation> obfuscationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.obfuscationProvider = obfuscationProvider;
  }

  @Override
  public LocalPreference get() {
    return provideLocalPreference(module, contextProvider.get(), obfuscationProvider.get());
  }

  public static SubscribeModule_ProvideLocalPreferenceFactory create(SubscribeModule module,
      Provider<Context> contextProvider, Provider<Obfuscation> obfuscationProvider) {
    return new SubscribeModule_ProvideLocalPreferenceFactory(module, contextProvider, obfuscationProvider);
  }

  public static LocalPreference provideLocalPreference(SubscribeModule instance, Context context,
      Obfuscation obfuscation) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPreference(context, obfuscation));
  }
}

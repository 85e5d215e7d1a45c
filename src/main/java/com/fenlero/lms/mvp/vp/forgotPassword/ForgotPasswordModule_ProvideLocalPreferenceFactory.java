package com.fenlero.lms.mvp.vp.forgotPassword;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideLocalPreferenceFactory
    implements Factory<LocalPreference> {
  private final ForgotPasswordModule module;

  /**
   * Supplies the activity through provideContext.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Obfuscation> obfuscationProvider;

  public ForgotPasswordModule_ProvideLocalPreferenceFactory(
      ForgotPasswordModule module,
      Provider<Context> contextProvider,
      Provider<Obfuscation> obfuscationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.obfuscationProvider = obfuscationProvider;
  }

  @Override
  public LocalPreference get() {
    return provideLocalPreference(module, contextProvider.get(), obfuscationProvider.get());
  }

  public static ForgotPasswordModule_ProvideLocalPreferenceFactory create(
      ForgotPasswordModule module,
      Provider<Context> contextProvider,
      Provider<Obfuscation> obfuscationProvider) {
    return new ForgotPasswordModule_ProvideLocalPreferenceFactory(
        module, contextProvider, obfuscationProvider);
  }

  public static LocalPreference provideLocalPreference(
      ForgotPasswordModule instance, Context context, Obfuscation obfuscation) {
    // A null from the module throws NullPointerException instead of reaching the consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPreference(context, obfuscation));
  }
}

package com.fenlero.lms.mvp.vp.chat.history;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatHistoryModule_ProvideLocalPreferenceFactory implements Factory<LocalPreference> {
  private final ChatHistoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Obfuscation> obfuscationProvider;

  public ChatHistoryModule_ProvideLocalPreferenceFactory(ChatHistoryModule module,
      Provider<Context> contextProvider, Provider<Obfuscation> obfuscationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.obfuscationProvider = obfuscationProvider;
  }

  @Override
  public LocalPreference get() {
    return provideLocalPreference(module, contextProvider.get(), obfuscationProvider.get());
  }

  public static ChatHistoryModule_ProvideLocalPreferenceFactory create(ChatHistoryModule module,
      Provider<Context> contextProvider, Provider<Obfuscation> obfuscationProvider) {
    return new ChatHistoryModule_ProvideLocalPreferenceFactory(module, contextProvider, obfuscationProvider);
  }

  /**
   * The static form used by get(); a null from the module becomes a NullPointerException, so
   * dependents never receive a null preference.
   */
  public static LocalPreference provideLocalPreference(ChatHistoryModule instance, Context context,
      Obfuscation obfuscation) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPreference(context, obfuscation));
  }
}

/*
 * Produces the LocalPreference from two provided inputs, a Context and a second dependency. get()
 * resolves both and delegates to ChatModule through the static provideLocalPreference. Both
 * providers are queried on every get(), so any caching comes from the wrapping the caller applies.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideLocalPreferenceFactory implements Factory<LocalPreference> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Obfuscation> obfuscationProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public ChatModule_ProvideLocalPreferenceFactory(
      ChatModule module,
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

  public static ChatModule_ProvideLocalPreferenceFactory create(
      ChatModule module,
      Provider<Context> contextProvider,
      Provider<Obfuscation> obfuscationProvider) {
    return new ChatModule_ProvideLocalPreferenceFactory(
        module, contextProvider, obfuscationProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, so LocalPreference
   * consumers never receive null from this path.
   */
  public static LocalPreference provideLocalPreference(
      ChatModule instance, Context context, Obfuscation obfuscation) {
    return Preconditions.checkNotNull(
        instance.provideLocalPreference(context, obfuscation),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

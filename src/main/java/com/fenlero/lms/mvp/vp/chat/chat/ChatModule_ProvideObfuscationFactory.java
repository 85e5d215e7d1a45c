/*
 * Wraps ChatModule's no-argument provider method in a Factory. get() and the static method both go
 * to the module, and a null return raises a NullPointerException.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideObfuscationFactory implements Factory<Obfuscation> {
  private final ChatModule module;

  public ChatModule_ProvideObfuscationFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public Obfuscation get() {
    return provideObfuscation(module);
  }

  public static ChatModule_ProvideObfuscationFactory create(ChatModule module) {
    return new ChatModule_ProvideObfuscationFactory(module);
  }

  /**
   * DaggerChatComponent wraps this factory in DoubleCheck, so within one component the module
   * method runs once and its result feeds LocalPreference.
   */
  public static Obfuscation provideObfuscation(ChatModule instance) {
    return Preconditions.checkNotNull(
        instance.provideObfuscation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

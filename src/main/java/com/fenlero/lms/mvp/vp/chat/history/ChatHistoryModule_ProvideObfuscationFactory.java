package com.fenlero.lms.mvp.vp.chat.history;

import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatHistoryModule_ProvideObfuscationFactory implements Factory<Obfuscation> {
  private final ChatHistoryModule module;

  public ChatHistoryModule_ProvideObfuscationFactory(ChatHistoryModule module) {
    this.module = module;
  }

  @Override
  public Obfuscation get() {
    return provideObfuscation(module);
  }

  public static ChatHistoryModule_ProvideObfuscationFactory create(ChatHistoryModule module) {
    return new ChatHistoryModule_ProvideObfuscationFactory(module);
  }

  public static Obfuscation provideObfuscation(ChatHistoryModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideObfuscation());
  }
}

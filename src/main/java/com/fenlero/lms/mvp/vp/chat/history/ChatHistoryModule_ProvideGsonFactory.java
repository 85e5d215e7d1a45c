/*
 * Factory for the module's Gson binding; it has no inputs, so each get() runs provideGson and
 * null-checks the result.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatHistoryModule_ProvideGsonFactory implements Factory<Gson> {
  private final ChatHistoryModule module;

  public ChatHistoryModule_ProvideGsonFactory(ChatHistoryModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ChatHistoryModule_ProvideGsonFactory create(ChatHistoryModule module) {
    return new ChatHistoryModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ChatHistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}

/*
 * Exposes the module's Context binding as a Factory with no dependencies; get() returns whatever
 * provideContext yields, which is the HistoryActivity passed to the module.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatHistoryModule_ProvideContextFactory implements Factory<Context> {
  private final ChatHistoryModule module;

  public ChatHistoryModule_ProvideContextFactory(ChatHistoryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ChatHistoryModule_ProvideContextFactory create(ChatHistoryModule module) {
    return new ChatHistoryModule_ProvideContextFactory(module);
  }

  /**
   * A null Context from the module fails here with a NullPointerException.
   */
  public static Context provideContext(ChatHistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

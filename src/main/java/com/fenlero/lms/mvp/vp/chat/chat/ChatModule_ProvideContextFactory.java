/*
 * Returns the module's Context, which is the chat activity, on each get(), and throws
 * NullPointerException if the module yields null.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideContextFactory implements Factory<Context> {
  private final ChatModule module;

  public ChatModule_ProvideContextFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ChatModule_ProvideContextFactory create(ChatModule module) {
    return new ChatModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Supplies the module's Gson through the Factory interface. get() defers to the static
 * provideGson, which calls the module and throws if it returns null.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideGsonFactory implements Factory<Gson> {
  private final ChatModule module;

  public ChatModule_ProvideGsonFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ChatModule_ProvideGsonFactory create(ChatModule module) {
    return new ChatModule_ProvideGsonFactory(module);
  }

  /**
   * Each call invokes the module again; one shared Gson per component comes from the DoubleCheck
   * wrapper in DaggerChatComponent.
   */
  public static Gson provideGson(ChatModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills a ChatActivity's injected fields from two providers. injectMembers first sets the
 * presenter through the base activity's injector and then assigns the chat adapter directly. Each
 * call asks both providers again, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import com.fenlero.lms.components.QuickBlox.ChatAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> presenterProvider;

  private final Provider<ChatAdapter> chatAdapterProvider;

  public ChatActivity_MembersInjector(
      Provider<ChatPresenter> presenterProvider, Provider<ChatAdapter> chatAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.chatAdapterProvider = chatAdapterProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ChatPresenter> presenterProvider, Provider<ChatAdapter> chatAdapterProvider) {
    return new ChatActivity_MembersInjector(presenterProvider, chatAdapterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // The presenter field belongs to the base activity, so its own injector sets it; the adapter
    // is set next by this class.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectChatAdapter(instance, chatAdapterProvider.get());
  }

  public static void injectChatAdapter(ChatActivity instance, ChatAdapter chatAdapter) {
    // The assignment is direct, so chatAdapter in ChatActivity must be visible within this
    // package.
    instance.chatAdapter = chatAdapter;
  }
}

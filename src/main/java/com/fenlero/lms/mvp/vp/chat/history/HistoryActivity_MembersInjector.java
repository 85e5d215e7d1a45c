/*
 * Injects HistoryActivity from two providers, setting the base-class presenter first and then the
 * chat history adapter. Its static injectChatHistoryAdapter is also what
 * DaggerChatHistoryComponent calls when it injects the activity directly.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import com.fenlero.lms.components.QuickBlox.ChatHistoryAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<HistoryPresenter> presenterProvider;

  private final Provider<ChatHistoryAdapter> chatHistoryAdapterProvider;

  public HistoryActivity_MembersInjector(Provider<HistoryPresenter> presenterProvider,
      Provider<ChatHistoryAdapter> chatHistoryAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.chatHistoryAdapterProvider = chatHistoryAdapterProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<HistoryPresenter> presenterProvider,
      Provider<ChatHistoryAdapter> chatHistoryAdapterProvider) {
    return new HistoryActivity_MembersInjector(presenterProvider, chatHistoryAdapterProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // Each injectMembers call pulls new values from the providers; whether they are shared depends
    // on the provider passed in.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectChatHistoryAdapter(instance, chatHistoryAdapterProvider.get());
  }

  public static void injectChatHistoryAdapter(HistoryActivity instance,
      ChatHistoryAdapter chatHistoryAdapter) {
    // Writes the package-private field directly, which is why this class shares HistoryActivity's
    // package.
    instance.chatHistoryAdapter = chatHistoryAdapter;
  }
}

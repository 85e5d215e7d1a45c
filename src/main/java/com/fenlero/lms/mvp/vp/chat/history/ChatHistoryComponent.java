package com.fenlero.lms.mvp.vp.chat.history;

import dagger.Component;

/**
 * Graph of the chat history screen; DaggerChatHistoryComponent implements it.
 */
@PerChat
@Component(modules = ChatHistoryModule.class)
public interface ChatHistoryComponent {

  void inject(HistoryActivity activity);
}

package com.fenlero.lms.mvp.vp.chat.chat;

import dagger.Component;

/**
 * Graph of the chat screen; DaggerChatComponent implements it.
 */
@PerChat
@Component(modules = ChatModule.class)
public interface ChatComponent {

  void inject(ChatActivity activity);
}

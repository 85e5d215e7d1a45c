package com.fenlero.lms.components.QuickBlox;

/**
 * Taps on a message row of ChatAdapter.
 */
public interface ChatAdapterListener {

    void onMessageClicked(ChatModel messageItem);

    void onMessageDoubleClicked(ChatModel messageItem);

    void onMessageLongClicked(ChatModel messageItem);
}

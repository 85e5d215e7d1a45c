// Stand-in for the QuickBlox SDK (not served here): error reported for a chat message.
package com.quickblox.chat.exception;

public class QBChatException extends Exception {
    public QBChatException(String message) {
        super(message);
    }
}

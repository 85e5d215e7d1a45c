// Stand-in for the QuickBlox SDK (not served here): delivery-status listeners of the chat connection.
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBMessageStatusListener;
import com.quickblox.core.server.ChatServer;

public class QBMessageStatusesManager {
    QBMessageStatusesManager() {
    }

    public void addMessageStatusListener(QBMessageStatusListener listener) {
        ChatServer.addStatusListener(listener);
    }

    public void removeMessageStatusListener(QBMessageStatusListener listener) {
        ChatServer.removeStatusListener(listener);
    }
}

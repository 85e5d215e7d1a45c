// Stand-in for the QuickBlox SDK (not served here): incoming-message manager (messages reach the dialogs' listeners).
package com.quickblox.chat;

public class QBIncomingMessagesManager {
    QBIncomingMessagesManager() {
    }
}

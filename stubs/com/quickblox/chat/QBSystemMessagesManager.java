// Stand-in for the QuickBlox SDK (not served here): system-message manager (the app registers no listener on it).
package com.quickblox.chat;

public class QBSystemMessagesManager {
    QBSystemMessagesManager() {
    }
}

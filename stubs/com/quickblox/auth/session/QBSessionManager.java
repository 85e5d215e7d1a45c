// Stand-in for the QuickBlox SDK (not served here): tells listeners when sessions are created or deleted.
package com.quickblox.auth.session;

import com.quickblox.core.server.ChatServer;

public class QBSessionManager {
    private static final QBSessionManager INSTANCE = new QBSessionManager();

    private QBSessionManager() {
    }

    public static QBSessionManager getInstance() {
        return INSTANCE;
    }

    public void addListener(QBSessionListener listener) {
        ChatServer.addSessionListener(listener);
    }

    public interface QBSessionListener {
        void onSessionCreated(QBSession session);

        void onSessionUpdated(QBSessionParameters parameters);

        void onSessionDeleted();

        void onSessionRestored(QBSession session);

        void onSessionExpired();

        void onProviderSessionExpired(String provider);
    }
}

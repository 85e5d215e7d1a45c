// Stand-in for the QuickBlox SDK (not served here): the chat connection of the in-memory chat service.
package com.quickblox.chat;

import android.os.Bundle;

import com.quickblox.chat.extensions.connections.bosh.QBBoshChatConnectionFabric;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.ChatServer;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

import java.io.IOException;

public class QBChatService {
    private static final QBChatService INSTANCE = new QBChatService();
    private static boolean debugEnabled;
    private static int defaultPacketReplyTimeout;
    private static ConfigurationBuilder configurationBuilder;
    private static QBBoshChatConnectionFabric connectionFabric;

    private final QBIncomingMessagesManager incomingMessagesManager = new QBIncomingMessagesManager();
    private final QBSystemMessagesManager systemMessagesManager = new QBSystemMessagesManager();
    private final QBMessageStatusesManager messageStatusesManager = new QBMessageStatusesManager();
    private boolean reconnectionAllowed = true;
    private boolean useStreamManagement;

    private QBChatService() {
    }

    public static QBChatService getInstance() {
        return INSTANCE;
    }

    /**
     * These four static setters only store their value, and nothing in this stub reads it, unlike
     * the QuickBlox SDK, where they configure the chat connection.
     */
    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setDefaultPacketReplyTimeout(int timeout) {
        defaultPacketReplyTimeout = timeout;
    }

    public static void setConfigurationBuilder(ConfigurationBuilder builder) {
        configurationBuilder = builder;
    }

    public static void setConnectionFabric(QBBoshChatConnectionFabric fabric) {
        connectionFabric = fabric;
    }

    /** Logs the user (by id and password) in to chat; the answer comes on the main looper. */
    public void login(QBUser user, QBEntityCallback callback) {
        QBResponseException error = null;
        try {
            ChatServer.chatLogin(user);
        } catch (QBResponseException e) {
            error = e;
        }
        final QBResponseException failure = error;
        ChatServer.post(() -> {
            if (failure != null) {
                callback.onError(failure);
            } else {
                callback.onSuccess(null, new Bundle());
            }
        });
    }

    /** Blocking login, as called from worker threads. */
    public void login(QBUser user) throws XMPPException, IOException, SmackException {
        try {
            ChatServer.chatLogin(user);
        } catch (QBResponseException e) {
            throw new SmackException(e.getMessage());
        }
    }

    public void logout(QBEntityCallback<Void> callback) {
        ChatServer.chatLogout();
        ChatServer.post(() -> callback.onSuccess(null, new Bundle()));
    }

    public boolean isLoggedIn() {
        return ChatServer.isChatLoggedIn();
    }

    public void addConnectionListener(ConnectionListener listener) {
        ChatServer.addConnectionListener(listener);
    }

    /**
     * The value is stored but never read here, as with setUseStreamManagement, so the in-memory
     * connection behaves the same whatever is set.
     */
    public void setReconnectionAllowed(boolean allowed) {
        this.reconnectionAllowed = allowed;
    }

    public void setUseStreamManagement(boolean use) {
        this.useStreamManagement = use;
    }

    public QBIncomingMessagesManager getIncomingMessagesManager() {
        return incomingMessagesManager;
    }

    public QBSystemMessagesManager getSystemMessagesManager() {
        return systemMessagesManager;
    }

    public QBMessageStatusesManager getMessageStatusesManager() {
        return messageStatusesManager;
    }

    public static class ConfigurationBuilder {
        private int socketTimeout;
        private boolean keepAlive;
        private boolean useTls;

        public ConfigurationBuilder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public ConfigurationBuilder setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        public ConfigurationBuilder setUseTls(boolean useTls) {
            this.useTls = useTls;
            return this;
        }
    }
}

// Stand-in for the QuickBlox SDK (not served here): application credentials and SDK options (kept, not checked).
package com.quickblox.auth.session;

import android.content.Context;

import com.quickblox.core.LogLevel;
import com.quickblox.core.StoringMechanism;

public class QBSettings {
    private static final QBSettings INSTANCE = new QBSettings();

    private Context context;
    private String applicationId;
    private String authorizationKey;
    private String authorizationSecret;
    private String accountKey;
    private boolean autoCreateSession;
    private boolean enablePushNotification;
    private LogLevel logLevel;
    private StoringMechanism storingMechanism;

    private QBSettings() {
    }

    public static QBSettings getInstance() {
        return INSTANCE;
    }

    /**
     * The credentials are only stored and nothing here reads them, unlike the QuickBlox SDK, which
     * uses them to create sessions with its server.
     */
    public QBSettings init(Context context, String applicationId, String authorizationKey, String authorizationSecret) {
        this.context = context;
        this.applicationId = applicationId;
        this.authorizationKey = authorizationKey;
        this.authorizationSecret = authorizationSecret;
        return this;
    }

    public QBSettings setAccountKey(String accountKey) {
        this.accountKey = accountKey;
        return this;
    }

    public QBSettings setAutoCreateSession(boolean autoCreateSession) {
        this.autoCreateSession = autoCreateSession;
        return this;
    }

    public QBSettings setEnablePushNotification(boolean enablePushNotification) {
        this.enablePushNotification = enablePushNotification;
        return this;
    }

    public QBSettings setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public QBSettings setStoringMehanism(StoringMechanism storingMechanism) {
        this.storingMechanism = storingMechanism;
        return this;
    }
}

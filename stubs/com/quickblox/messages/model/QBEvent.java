// Stand-in for the QuickBlox SDK (not served here): a push event sent to users.
package com.quickblox.messages.model;

import com.quickblox.core.helper.StringifyArrayList;

import java.io.Serializable;

/**
 * This stub has setters only, while the QuickBlox class also offers the matching getters.
 */
public class QBEvent implements Serializable {
    private StringifyArrayList<Integer> userIds;
    private QBEnvironment environment;
    private QBNotificationType notificationType;
    private QBPushType pushType;
    private String message;

    public void setUserIds(StringifyArrayList<Integer> userIds) {
        this.userIds = userIds;
    }

    public void setEnvironment(QBEnvironment environment) {
        this.environment = environment;
    }

    public void setNotificationType(QBNotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public void setPushType(QBPushType pushType) {
        this.pushType = pushType;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

// Stand-in for the QuickBlox SDK (not served here): push channel of a subscription.
package com.quickblox.messages.model;

public enum QBNotificationChannel {
    GCM
}

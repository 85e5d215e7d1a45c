// Stand-in for the QuickBlox SDK (not served here): kind of notification event.
package com.quickblox.messages.model;

public enum QBNotificationType {
    PUSH
}

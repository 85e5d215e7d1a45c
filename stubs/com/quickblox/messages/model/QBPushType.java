// Stand-in for the QuickBlox SDK (not served here): push transport.
package com.quickblox.messages.model;

public enum QBPushType {
    GCM
}

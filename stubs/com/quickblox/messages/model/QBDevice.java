// Stand-in for the QuickBlox SDK (not served here): the device of a push subscription.
package com.quickblox.messages.model;

import java.io.Serializable;

public class QBDevice implements Serializable {
    private final String id;

    public QBDevice(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

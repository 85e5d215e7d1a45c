// Stand-in for the QuickBlox SDK (not served here): a push subscription of one device.
package com.quickblox.messages.model;

import java.io.Serializable;

public class QBSubscription implements Serializable {
    private final QBNotificationChannel channel;
    private Integer id;
    private QBEnvironment environment;
    private String deviceUdid;
    private String registrationId;

    public QBSubscription(QBNotificationChannel channel) {
        this.channel = channel;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setEnvironment(QBEnvironment environment) {
        this.environment = environment;
    }

    public void setDeviceUdid(String deviceUdid) {
        this.deviceUdid = deviceUdid;
    }

    public void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    /**
     * Builds a new QBDevice from the stored udid on each call, while the QuickBlox class returns
     * the device object it holds.
     */
    public QBDevice getDevice() {
        return new QBDevice(deviceUdid);
    }
}

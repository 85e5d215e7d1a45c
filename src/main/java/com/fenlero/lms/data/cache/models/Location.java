/*
 * Serializable cache record of one tracked position for a load and truck: coordinates, address
 * text, speed and traffic strings, and device battery and connectivity readings. Lombok generates
 * a getter and setter for each field.
 */
package com.fenlero.lms.data.cache.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Location implements Serializable {

    /**
     * Boxed, so it can be null when unset, unlike the int and double fields below, which default
     * to 0.
     */
    private Long id;
    private String loadId;
    private String time;
    private String traffic;
    private String geoPointLastUpdateTime;
    private int truckId;
    private String address;
    private String detailedAddress;
    private String velocity;
    private int networkConnectivity;
    private int internetSignal;
    private double lat;
    private double lng;
    private String deviceBattery;
    private String deviceNetworkStatus;
    private int status;
    private int success;

}

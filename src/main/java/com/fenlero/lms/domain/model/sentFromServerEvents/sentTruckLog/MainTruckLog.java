/*
 * Gson-mapped status record: speed, device battery and network status, truck and record ids, a
 * nested GeoPoint position with its update time, an address string and traffic text. Lombok @Data
 * supplies the accessors, equals, hashCode and toString.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckLog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MainTruckLog {

    @SerializedName("velocity")
    @Expose
    private Double velocity;
    @SerializedName("deviceBattery")
    @Expose
    private Double deviceBattery;
    @SerializedName("truckID")
    @Expose
    private Integer truckID;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("geoPoint")
    @Expose
    private GeoPoint geoPoint;

    @SerializedName("detailedAddress")
    @Expose
    private String detailedAddress;

    /**
     * Timestamp kept as a string; nothing here parses it.
     */
    @SerializedName("geoPointLastUpdateTime")
    @Expose
    private String geoPointLastUpdateTime;
    @SerializedName("deviceNetworkStatus")
    @Expose
    private String deviceNetworkStatus;
    @SerializedName("traffic")
    @Expose
    private String traffic;


}

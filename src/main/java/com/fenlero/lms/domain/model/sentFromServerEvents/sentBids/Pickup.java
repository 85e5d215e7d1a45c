/*
 * A Lombok @Data bean for the pickup address, country code, time window and coordinates, shaped
 * like Dropoff.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentBids;

import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Pickup {
    private String address1;
    private String city;
    private Integer country;
    private LocaleDate fromTime;
    private LocaleDate toTime;
    private String zipCode;
    @SerializedName("geoPoint")
    @Expose
    private GeoPoint geoPoint;
}

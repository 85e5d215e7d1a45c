/*
 * Mutable record of a driver's break, with Lombok @Data generating accessors, equals, hashCode and
 * toString; its location reuses the truck-log GeoPoint type.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckLog.GeoPoint;

import lombok.Data;

@Data
public class SentOnBreak {

    private Long id;
    private Long breakIntervalInMin;
    private Long actualbreakIntervalInMin;
    private Long driverUserId;
    private Long carrierSubscriptionId;
    private Long truckId;
    private GeoPoint geoPoint;
    /**
     * Start time is kept as an unparsed String.
     */
    private String startTime;

}

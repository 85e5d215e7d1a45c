/*
 * Mutable history filter with integer ids for countries and truck type, and strings for keyword,
 * status, cities, dates and zip codes. It also holds feature ids, weight, loading meters and a
 * rating, plus a pickup point with radius and, on the dropoff side, only a radius.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getHistory;

import java.util.List;

import lombok.Data;

@Data
public class GetHistorySearch {

    private Integer pickupCountry;
    private Integer dropoffCountry;
    private Integer truckType;
    private String keyword;
    private String orderStatus;
    private String pickupCity;
    private String dropoffCity;
    private String pickupDateFrom;
    private String dropoffDateFrom;
    private String pickupZipCode;
    private String dropoffZipCode;
    private List<Integer> feature;
    private Double weight;
    private Double loadingMeters;
    private Integer minimumOwnerRating;
    private Double pickupLat;
    private Double pickupLong;
    private Double pickupRadius;
    private Double dropoffRadius;
}

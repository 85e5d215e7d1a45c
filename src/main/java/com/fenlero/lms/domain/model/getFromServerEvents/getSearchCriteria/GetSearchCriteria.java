/*
 * Mutable search criteria carrying its own Long id and name, a String user id, keyword and load
 * status, pickup and dropoff places, dates, zip codes and radii, a pickup point, feature ids,
 * cargo sizes, rating and express flag.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria;

import java.util.List;

import lombok.Data;

@Data
public class GetSearchCriteria {

    private Double pickupLat;
    private Double pickupLong;
    private Integer truckType;
    private Long id;
    private String searchName;
    private String keyword;
    private String userId;
    private String loadStatus;
    private Integer pickupCountry;
    private Integer dropoffCountry;
    private String pickupCity;
    private String dropoffCity;
    private String pickupDateFrom;
    private String dropoffDateFrom;
    /**
     * These radii are Integer here, unlike the Double radii in GetHistorySearch.
     */
    private Integer pickupRadius;
    private Integer dropoffRadius;
    private String pickupZipCode;
    private String dropoffZipCode;
    private List<Integer> feature;
    private Double height;
    private Double weight;
    private Double loadingMeters;
    private Integer pieces;
    private Integer minimumOwnerRating;
    private Boolean express;
}

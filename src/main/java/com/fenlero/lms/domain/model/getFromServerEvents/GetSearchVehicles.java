/*
 * Mutable vehicle search filter grouping vehicle identity, cargo size, unloading time, rating and
 * feature with a pickup area and a destination area, each given by place ids, zip code,
 * coordinates, radius and time window; Lombok adds accessors, constructors and a builder ending in
 * create().
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(builderClassName = "Builder", buildMethodName = "create")
public class GetSearchVehicles {

    private String plateNumber;
    private Long vehicleType;
    /**
     * Accessors and builder method keep this spelling: getVeheihcleBrand and veheihcleBrand(...).
     */
    private Long veheihcleBrand;
    private Integer vehicleModel;
    private Integer weight;
    private Integer height;
    private Integer pieces;
    private Double loadingMeters;
    private Integer unloadingEstimateTime;
    private String minimumOwnerRating;
    private String feature;
    private Integer pickupCountry;
    private Integer pickupCity;
    private String pickupZipCode;
    /**
     * Long precedes Lat on both sides here, so the all-args constructor takes longitude first,
     * unlike pickup in GetSearchFreight.
     */
    private Double pickupLong;
    private Double pickupLat;
    private Double pickupRadius;
    private String pickupTimeFrom;
    private String pickupTimeTo;
    private Integer destinationCountry;
    private Integer destinationCity;
    private String destinationZipCode;
    private Double destinationLong;
    private Double destinationLat;
    private Double destinationRadius;
    private String destinationTimeFrom;
    private String destinationTimeTo;

    public static class Builder {

        public Builder() {
        }
    }
}

/*
 * Mutable freight search filter grouping cargo size, owner price range, rating and express flag
 * with a pickup area and a destination area, each given by place ids, zip code, coordinates,
 * radius and time window. Lombok adds accessors, both constructors and a builder ending in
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
public class GetSearchFreight {

    private Integer weight;
    private Integer height;
    private Integer pieces;
    private Double loadingMeters;
    private String minimumOwnerRating;
    private Boolean express;
    private Integer vehicleType;
    private String feature;
    private Double ownerPriceFrom;
    private Double ownerPriceTo;
    private Integer pickupCountry;
    private Integer pickupCity;
    private String pickupZipCode;
    private Double pickupLat;
    private Double pickupLong;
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

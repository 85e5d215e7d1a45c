/*
 * Truck search filter: country and feature ids, keyword, city, zip code, an integer radius,
 * height, weight, loading meters and minimum owner rating.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getTruck;

import lombok.Data;

@Data
public class GetSearchTruck {

    private Integer countryId;
    private String keyword;
    private String city;
    private String zipCode;
    private Integer radius;
    private Integer truckFeatureId;
    private Double height;
    private Double weight;
    private Double loadingMeters;
    private Integer minimumOwnerRating;
}

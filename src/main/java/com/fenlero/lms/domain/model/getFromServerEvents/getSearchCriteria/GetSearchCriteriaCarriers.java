/*
 * Holds carrier search criteria mapped to and from JSON by Gson. Every field is marked @Expose, so
 * none is dropped by a Gson set to exclude unexposed fields, and each serialized name matches its
 * field name.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetSearchCriteriaCarriers {
    @Expose
    @SerializedName("feature")
    private String feature;
    @Expose
    @SerializedName("keyword")
    private String keyword;
    @Expose
    @SerializedName("minimumOwnerRating")
    private String minimumOwnerRating;
    @Expose
    @SerializedName("pickupCity")
    private String pickupCity;
    /**
     * An Integer, unlike the String city and zip code, so Gson fails to parse a non-numeric
     * country value.
     */
    @Expose
    @SerializedName("pickupCountry")
    private Integer pickupCountry;
    @Expose
    @SerializedName("pickupZipCode")
    private String pickupZipCode;
    @Expose
    @SerializedName("truckType")
    private String truckType;
    @Expose
    @SerializedName("carrierType")
    private String carrierType;
    @Expose
    @SerializedName("shipmentType")
    private String shipmentType;
    @Expose
    @SerializedName("companyName")
    private String companyName;
    /**
     * The coordinates are Doubles, but radius is held as a String.
     */
    @Expose
    @SerializedName("lat")
    private Double lat;
    @Expose
    @SerializedName("lng")
    private Double lng;
    @Expose
    @SerializedName("radius")
    private String radius;
    /**
     * Wrapper types stay null when their key is missing from the JSON.
     */
    @Expose
    @SerializedName("subscriptionPackage")
    private Integer subscriptionPackage;
}

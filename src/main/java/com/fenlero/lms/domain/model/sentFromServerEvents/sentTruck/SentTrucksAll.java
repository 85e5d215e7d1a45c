/*
 * Groups one truck owner's search result: owner id, company name, type, two ratings and the
 * matched trucks. The truckOwnerId field is a Long, so ids past the int range are kept intact.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class SentTrucksAll {

    @Expose
    @SerializedName("truckOwnerId")
    private Long truckOwnerId;
    @Expose
    @SerializedName("companyName")
    private String companyName;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("rating")
    private Double rating;
    @Expose
    @SerializedName("logistRating")
    private Double logistRating;
    @Expose
    @SerializedName("matchedTrucks")
    private List<SendTruck> matchedTrucks;
}

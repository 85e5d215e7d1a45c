/*
 * Maps a manually entered offer: subscriber and user ids, departure and arrival from the lookup
 * package, capacity from the add-vehicles package, a template name, status and two flags.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.Capacity;
import com.fenlero.lms.domain.model.lookup.Arrival;
import com.fenlero.lms.domain.model.lookup.Departure;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ManualOffer {

    /**
     * All fields are boxed, so keys missing from the JSON leave null. Unboxing a missing visible
     * or manualOfferFlag would throw a NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("subscriberId")
    private Integer subscriberId;
    @Expose
    @SerializedName("userId")
    private Integer userId;
    @Expose
    @SerializedName("departure")
    private Departure departure;
    @Expose
    @SerializedName("arrival")
    private Arrival arrival;
    @Expose
    @SerializedName("capacity")
    private Capacity capacity;
    @Expose
    @SerializedName("templateName")
    private String templateName;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("visible")
    private Boolean visible;
    @Expose
    @SerializedName("manualOfferFlag")
    private Boolean manualOfferFlag;
}

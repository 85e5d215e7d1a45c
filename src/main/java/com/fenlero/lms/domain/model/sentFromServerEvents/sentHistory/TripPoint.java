/*
 * Describes one stop of a trip as a Gson-mapped record: address and contact text, a time window, a
 * position number, a type, pickup items, a country and a geographic point. Every field carries
 * @Expose, so each is kept even by a Gson built to skip unannotated fields.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory;

import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupItem;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data

public class TripPoint {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("address1")
    private String address1;
    @Expose
    @SerializedName("address2")
    private String address2;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("contactName")
    private String contactName;
    @Expose
    @SerializedName("contactPhone")
    private String contactPhone;
    @Expose
    @SerializedName("fromTime")
    private LocaleDate fromTime;
    @Expose
    @SerializedName("toTime")
    private LocaleDate toTime;
    /**
     * The time window is held twice, as LocaleDate in fromTime and toTime and as Long here, and
     * nothing in the class keeps the two in step.
     */
    @Expose
    @SerializedName("fromDateLong")
    private Long fromDateLong;
    @Expose
    @SerializedName("toDateLong")
    private Long toDateLong;
    /**
     * The JSON key is order_, not order, so renaming the field is safe for mapping but changing
     * the annotation value is not.
     */
    @Expose
    @SerializedName("order_")
    private Integer order;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("zipCode")
    private String zipCode;
    /**
     * Starts as null rather than an empty list, so code reading pickupItems must check for null
     * when the JSON omits it.
     */
    @Expose
    @SerializedName("pickupItems")
    private List<PickupItem> pickupItems = null;
    @Expose
    @SerializedName("country")
    private Country country;
    @Expose
    @SerializedName("geoPoint")
    private GeoPoint geoPoint;

}

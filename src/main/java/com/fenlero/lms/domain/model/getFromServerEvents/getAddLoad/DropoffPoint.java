/*
 * Gson-mapped drop-off location grouping address, contact, time window, pickup items, country, geo
 * point and company names. Every field carries @Expose, so it is still written and read when Gson
 * is set to skip unexposed fields, and each @SerializedName equals the field name, keeping the
 * JSON key fixed if the Java field is renamed.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad;

import com.fenlero.lms.domain.mapper.time.LocalDateTypeAdapter;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class DropoffPoint {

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

    /**
     * Converted by LocalDateTypeAdapter instead of Gson's reflection, so the JSON form of fromTime
     * and toTime is whatever that adapter defines.
     */
    @Expose
    @SerializedName("fromTime")
    @JsonAdapter(LocalDateTypeAdapter.class)
    private LocaleDate fromTime;

    @Expose
    @SerializedName("toTime")
    @JsonAdapter(LocalDateTypeAdapter.class)
    private LocaleDate toTime;

    @Expose
    @SerializedName("zipCode")
    private String zipCode;

    @Expose
    @SerializedName("pickupItems")
    private List<PickupItem> pickupItems;

    /**
     * Typed as the sentLookups Country from the import, not lookup.Country.
     */
    @Expose
    @SerializedName("country")
    private Country country;

    @Expose
    @SerializedName("geoPoint")
    private GeoPoint geoPoint;

    @Expose
    @SerializedName("companynamePrim")
    private String companynamePrim;

    @Expose
    @SerializedName("companynameSec")
    private String companynameSec;
}

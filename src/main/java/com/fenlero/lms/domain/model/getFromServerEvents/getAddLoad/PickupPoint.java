/*
 * Gson-mapped data holder for one pickup stop of a load: its address, contact, time window,
 * ordered position, items, country, geo point and company names. Lombok's @Data generates the
 * accessors, equals, hashCode and toString. @Expose on every field keeps each one serialized under
 * Gson builders that drop unannotated fields. The only hand-written logic is getFullAddress, which
 * builds a one-line address from these fields.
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
public class PickupPoint {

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
     * Read and written through LocalDateTypeAdapter instead of Gson's default reflection, as is
     * toTime.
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
    @SerializedName("fromDateLong")
    private Long fromDateLong;

    @Expose
    @SerializedName("toDateLong")
    private Long toDateLong;

    /**
     * The JSON key carries a trailing underscore, so it differs from the field name.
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
     * Stays null when the JSON omits the key, so callers must check before iterating.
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

    @Expose
    @SerializedName("companynamePrim")
    private String companynamePrim;

    @Expose
    @SerializedName("companynameSec")
    private String companynameSec;

    /**
     * Joins address1, zipCode, city and the caller's country name with ", ", leaving out address2.
     * For example, "A", "1000", "B" and "C" give "A, 1000, B, C". A null part prints as "null".
     */
    public String getFullAddress(String countryName) {
        return String.format("%s, %s, %s, %s", getAddress1(), getZipCode(), getCity(), countryName);
    }

}

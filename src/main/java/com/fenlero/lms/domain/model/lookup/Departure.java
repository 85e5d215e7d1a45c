/*
 * Gson-mapped departure window and place, with both times held as plain strings. Besides the
 * public empty constructor used for reflection, the nested Builder stages values and create()
 * hands them to the private constructor, producing a fresh Departure each time.
 */
package com.fenlero.lms.domain.model.lookup;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Departure {

    @Expose
    @SerializedName("fromTime")
    private String fromTime;
    @Expose
    @SerializedName("toTime")
    private String toTime;
    @Expose
    @SerializedName("zipCode")
    private String zipCode;
    @Expose
    @SerializedName("geoPoint")
    private GeoPoint geoPoint;
    @Expose
    @SerializedName("city")
    private City city;
    @Expose
    @SerializedName("country")
    private Country country;

    public Departure() {
    }

    /**
     * Copies each staged reference without cloning, so a GeoPoint, City or Country passed to the
     * builder is the same object inside every Departure it creates.
     */
    private Departure(Builder builder) {
        this.fromTime = builder.fromTime;
        this.toTime = builder.toTime;
        this.zipCode = builder.zipCode;
        this.geoPoint = builder.geoPoint;
        this.city = builder.city;
        this.country = builder.country;
    }

    public static class Builder {
        private String fromTime;
        private String toTime;
        private String zipCode;
        private GeoPoint geoPoint;
        private City city;
        private Country country;

        public Builder fromTime(String fromTime) {
            this.fromTime = fromTime;
            return this;
        }

        public Builder toTime(String toTime) {
            this.toTime = toTime;
            return this;
        }

        public Builder zipCode(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        public Builder geoPoint(GeoPoint geoPoint) {
            this.geoPoint = geoPoint;
            return this;
        }

        public Builder city(City city) {
            this.city = city;
            return this;
        }

        public Builder country(Country country) {
            this.country = country;
            return this;
        }

        /**
         * Reusable: later setter calls change only Departures created afterwards, and anything
         * never staged is null in the result.
         */
        public Departure create() {
            return new Departure(this);
        }
    }
}

/*
 * Plain Gson holder for one geopoint; both coordinates are boxed Doubles that stay null when the
 * JSON omits them.
 */
package com.fenlero.lms.locationtrack.trackingPara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a Firestore REST "geoPointValue": latitude and longitude in degrees.
 */
public class GeoPointValue {
    /**
     * Expose matters only to a Gson built with excludeFieldsWithoutExposeAnnotation;
     * SerializedName fixes the JSON key.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}

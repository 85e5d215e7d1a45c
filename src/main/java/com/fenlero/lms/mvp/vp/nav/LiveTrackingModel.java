package com.fenlero.lms.mvp.vp.nav;

import com.google.gson.annotations.SerializedName;

/**
 * One live position of a tracked truck, as the tracking service sends it (coordinates as text).
 */
public class LiveTrackingModel {
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}

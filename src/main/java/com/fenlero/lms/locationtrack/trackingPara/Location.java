/*
 * Gson model wrapping the "geoPointValue" JSON object as a GeoPointValue; the field stays null
 * when that key is missing.
 */
package com.fenlero.lms.locationtrack.trackingPara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("geoPointValue")
    @Expose
    private GeoPointValue geoPointValue;

    public GeoPointValue getGeoPointValue() {
        return geoPointValue;
    }

    public void setGeoPointValue(GeoPointValue geoPointValue) {
        this.geoPointValue = geoPointValue;
    }


}

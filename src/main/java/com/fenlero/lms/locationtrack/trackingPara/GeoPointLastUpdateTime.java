/*
 * Gson model for the JSON member "timestampValue", held as an Object, so Gson chooses the Java
 * type from the JSON value.
 */
package com.fenlero.lms.locationtrack.trackingPara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoPointLastUpdateTime {

    @SerializedName("timestampValue")
    @Expose
    private Object stringValue;

    public Object getStringValue() {
        return stringValue;
    }

    public void setStringValue(Object stringValue) {
        this.stringValue = stringValue;
    }
}

package com.fenlero.lms.locationtrack.trackingPara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "velocity" entry of a Trucks document (Firestore REST value: "integerValue").
 */
public class Velocity {
    @SerializedName("integerValue")
    @Expose
    private Integer integerValue;

    public Integer getIntegerValue() {
        return integerValue;
    }

    public void setIntegerValue(Integer integerValue) {
        this.integerValue = integerValue;
    }
}

package com.fenlero.lms.locationtrack.trackingPara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "battery" entry of a Trucks document (Firestore REST value: "integerValue").
 */
public class Battery {
    @SerializedName("integerValue")
    @Expose
    private Long integerValue;

    public Long getIntegerValue() {
        return integerValue;
    }

    public void setIntegerValue(Long integerValue) {
        this.integerValue = integerValue;
    }
}

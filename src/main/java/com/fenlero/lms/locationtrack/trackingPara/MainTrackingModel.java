/*
 * Top-level Gson model for a tracking record; its "fields" JSON object is parsed into a
 * TrackingFields instance.
 */
package com.fenlero.lms.locationtrack.trackingPara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainTrackingModel {

    @SerializedName("fields")
    @Expose
    private TrackingFields fields;

    public TrackingFields getFields() {
        return fields;
    }

    public void setFields(TrackingFields fields) {
        this.fields = fields;
    }
}

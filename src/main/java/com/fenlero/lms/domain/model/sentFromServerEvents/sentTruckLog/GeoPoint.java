/*
 * Gson-mapped latitude/longitude pair; the Java field lng reads and writes the JSON key "lon",
 * with Lombok supplying the accessors.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckLog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GeoPoint {
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lng;

}

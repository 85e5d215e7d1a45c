/*
 * Latitude/longitude pair mapped to JSON by Gson, with Lombok providing accessors, a builder and
 * both constructors.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentParkingLocations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class Geolocation {
    @SerializedName("lat")
    @Expose
    private Double lat;
    /**
     * Gson reads and writes this field under the JSON key "lon", so the Java name lng never
     * appears in the payload.
     */
    @SerializedName("lon")
    @Expose
    private Double lng;

}

/*
 * Coordinate pair with an id, used by pickup and destination locations; getLocation turns it into
 * text.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Builder
@Data
@NoArgsConstructor
public class GeoPoint {
    private Integer id;
    private Double latitude;
    private Double longitude;

    /**
     * Joins as "latitude:longitude", e.g. 52.1 and 4.3 give "52.1:4.3"; a null coordinate prints
     * as "null".
     */
    public String getLocation() {
        return String.format("%s:%s", latitude, longitude);
    }
}

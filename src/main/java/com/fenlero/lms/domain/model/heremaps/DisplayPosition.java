/*
 * Latitude and longitude pair; Location holds one plus a list.
 */
package com.fenlero.lms.domain.model.heremaps;

import lombok.Data;

@Data
public class DisplayPosition {

    private Double latitude;
    private Double longitude;
}

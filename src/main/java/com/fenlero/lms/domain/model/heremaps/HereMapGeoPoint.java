/*
 * Root object; coordinates sit at response.view[i].result[j].location.displayPosition.
 */
package com.fenlero.lms.domain.model.heremaps;

import lombok.Data;

@Data
public class HereMapGeoPoint {

    private Response response;
}

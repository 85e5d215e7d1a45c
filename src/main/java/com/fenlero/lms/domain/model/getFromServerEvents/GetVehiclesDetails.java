/*
 * Wraps a single vehicle id with Lombok accessors and equality.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import lombok.Data;

@Data
public class GetVehiclesDetails {

    private Integer vehicleId;
}

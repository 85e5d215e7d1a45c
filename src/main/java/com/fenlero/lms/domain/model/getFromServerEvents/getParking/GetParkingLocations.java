/*
 * Holds a Geolocation and a secure-parking flag; Lombok generates accessors, equals, hashCode,
 * toString, a builder, and no-arg and all-arg constructors.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getParking;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentParkingLocations.Geolocation;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GetParkingLocations {
    private Geolocation geolocation;
    private Boolean truckSecureParking;
}

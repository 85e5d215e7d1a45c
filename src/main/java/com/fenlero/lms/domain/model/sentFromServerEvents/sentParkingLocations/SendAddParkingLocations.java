/*
 * Parking-location payload that carries ids, address, coordinates, capacity, parking flags and
 * availability as a plain string; Lombok supplies the builder, both constructors and the
 * accessors.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentParkingLocations;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SendAddParkingLocations {
    private Long id;
    private String parkingMapId;
    private Integer modifiedById;
    private String address;

    private String zipCode;
    private Integer city;

    private Integer createdById;
    private Integer country;
    /**
     * When Gson serializes this nested object, its longitude goes out under the key "lon".
     */
    private Geolocation geolocation;
    /**
     * Only the no-args constructor keeps this "EMPTY" default; the builder and all-args
     * constructor set whatever is passed, so an unset builder value gives null.
     */
    private String availability = "EMPTY";

    private Boolean truckSecureParking;
    private Boolean nightParking;

    private Integer parkingCapacity;
    private String name;
    private String timeRemaining;
    private Long distance;
    private String cityName;


    /**
     * These constant names include the "EMPTY" string used as the availability default.
     */
    enum ParkAvailability {
        EMPTY,
        FULL,
        OK
    }
}

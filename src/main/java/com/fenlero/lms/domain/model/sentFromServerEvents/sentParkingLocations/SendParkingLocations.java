/*
 * Lombok-generated data holder for a titled place with two times, distance text, address text and
 * latitude/longitude coordinates; all fields are package-private.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentParkingLocations;

import com.fenlero.lms.domain.mapper.time.LocaleDate;

import lombok.Data;

@Data
public class SendParkingLocations {

    String id;
    String title;
    LocaleDate time;
    LocaleDate timeRemaining;
    String distance;
    String zipCodeCity;
    String address;
    Double lat;
    Double lng;
}

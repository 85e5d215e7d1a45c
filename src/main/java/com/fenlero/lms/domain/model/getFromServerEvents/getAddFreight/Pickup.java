/*
 * Holds a freight pickup location from an add-freight event, with the same fields as Destination:
 * address parts, a GeoPoint and a fromTime–toTime window; Lombok supplies accessors, equality,
 * builder and constructors.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight;

import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Builder
@Data
@NoArgsConstructor
public class Pickup {
    private Country country;
    private String zipCode;
    private City city;
    private String address1;
    private String address2;
    private GeoPoint geoPoint;
    private LocaleDate fromTime;
    private LocaleDate toTime;
}

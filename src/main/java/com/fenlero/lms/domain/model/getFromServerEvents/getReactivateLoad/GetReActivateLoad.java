/*
 * Holds from/to LocaleDate bounds for pickup and dropoff plus a Load.Status; @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getReactivateLoad;

import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.load.Load;

import lombok.Data;

@Data
public class GetReActivateLoad {
    private LocaleDate pickupFromTime;
    private LocaleDate pickupToTime;
    private LocaleDate dropoffFromTime;
    private LocaleDate dropoffToTime;
    private Load.Status status;
}

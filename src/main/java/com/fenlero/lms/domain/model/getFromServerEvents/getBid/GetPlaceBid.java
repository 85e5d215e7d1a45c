/*
 * Bid-placement payload with Lombok-generated accessors; its time-window fields use the project's
 * LocaleDate type, and load is the same-package Load carrying only an id.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getBid;

import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import lombok.Data;

@Data
public class GetPlaceBid  {

    private Integer id;
    private LocaleDate  dropoffTimeFrom;
    private LocaleDate  dropoffTimeTo;
    private LocaleDate  pickupTimeFrom;
    private LocaleDate  pickupTimeTo;
    private LocaleDate  validTo;
    private Load load;
    private String notes;
    private Double price;
    private TruckType truckType;


}

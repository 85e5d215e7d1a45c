/*
 * Holds four nullable Boolean flags: transshipment, pallet exchange, posted load and GPS
 * requirement.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight;

import lombok.Data;

@Data
public class GetPostLoadModel {

    private Boolean allowTransshipment;
    private Boolean palletExchange;
    private Boolean postedLoad;
    private Boolean requireGps;
}

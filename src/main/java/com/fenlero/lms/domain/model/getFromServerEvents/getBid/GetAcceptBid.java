/*
 * Bid-acceptance payload; Lombok @Data generates accessors, equals, hashCode and toString, and the
 * primitive boolean flags default to false when unset.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getBid;

import lombok.Data;

@Data
public class GetAcceptBid {


    private boolean billOfLoadingRequired;
    private boolean CMRRequired;
    private boolean EuroTransport;
    private boolean InsuranceConfirmation;
    private boolean CommertialRegisteration;
    private  String otherRejectReason;
    private  String cmrThirdEmail;
    private  String status;


}

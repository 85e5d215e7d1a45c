/*
 * Status, order status, reason and truck id as one mutable Lombok bean.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAssign;

import lombok.Data;

@Data
public class GetChangeOrder {

    private String status;
    private String orderStatus;
    private String reason;
    private Integer truckId;
}

/*
 * Wraps one freight id; Lombok adds getter, setter, equals and toString.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import lombok.Data;

@Data
public class GetFreightDetails {

    private Integer freightId;
}

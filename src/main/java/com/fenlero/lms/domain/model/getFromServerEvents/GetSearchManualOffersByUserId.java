/*
 * Single userId field with Lombok getter, setter, equals and toString.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import lombok.Data;

@Data
public class GetSearchManualOffersByUserId {

    private Integer userId;
}

/*
 * Lombok @Data holder for an item's id, three dimensions and piece count; boxed fields are null
 * until set.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad;

import lombok.Data;

@Data
public class PickupItem {
    private Integer id;
    private Double height;
    private Double length;
    private Double width;
    private Integer pieces;
}

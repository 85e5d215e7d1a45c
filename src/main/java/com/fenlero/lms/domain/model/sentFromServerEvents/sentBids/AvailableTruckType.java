/*
 * Lombok generates an all-args constructor, accessors, id-based equals/hashCode and toString for a
 * single truck-type id.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentBids;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class AvailableTruckType {

    private Integer id;

}

/*
 * Address with one display position and a list of navigation positions.
 */
package com.fenlero.lms.domain.model.heremaps;

import java.util.List;

import lombok.Data;

@Data
public class Location {

    private Address address;
    private DisplayPosition displayPosition;
    private List<DisplayPosition> navigationPosition;
}

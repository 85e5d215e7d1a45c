package com.fenlero.lms.domain.model.heremaps;

import lombok.Data;

@Data
public class Location {

    private Address address;
    private DisplayPosition displayPosition;
}

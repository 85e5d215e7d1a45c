/*
 * Street, house number, postal code, state, county, city and country strings, held by Location.
 */
package com.fenlero.lms.domain.model.heremaps;

import lombok.Data;

@Data
public class Address {

    private String street;
    private String houseNumber;
    private String postalCode;
    private String state;
    private String county;
    private String city;
    private String country;
}

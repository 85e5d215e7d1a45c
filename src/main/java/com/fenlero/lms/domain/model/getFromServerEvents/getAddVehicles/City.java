/*
 * Id and name pair, unlike the lookup City, which has value and type.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles;

import lombok.Data;

@Data
public class City {

    private Integer id;
    private String name;
}

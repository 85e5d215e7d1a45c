/*
 * Plain holder for a vehicle type, with order kept as a String and no Gson annotations.
 */
package com.fenlero.lms.domain.model.lookup;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class VehicleType {

    private long id;
    private String name;
    private String type;
    private String order;
    private String description;
}

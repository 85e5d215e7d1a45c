/*
 * Lombok data holder for a truck type, buildable through the builder or either constructor.
 * Because only id takes part in equality and hashing, two instances with the same id but different
 * values collapse to one entry in a HashSet or map key.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
// Equality is based on the id alone
@EqualsAndHashCode(of = "id")
public class TruckType {

    private Integer id;

    private String value;

    private String type;

    private String description;

    private String order;

    private Boolean deleted;

    private String truckTypeImage;

    private Boolean truckApi;

}

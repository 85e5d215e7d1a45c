/*
 * Cargo capacity of dimensions, weight, loading meters, pieces, notes and status, with Lombok
 * accessors, constructors and a builder finishing in create().
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(builderClassName = "Builder", buildMethodName = "create")
public class Capacity {

    private String notes;
    private Integer id;
    private Double height;
    private Double length;
    private Double width;
    private Double weight;
    private Double loadingMeters;
    private Integer pieces;
    private String status;

    /**
     * Every field is boxed, so anything not passed to the builder stays null.
     */
    public static class Builder {

        public Builder() {
        }
    }
}

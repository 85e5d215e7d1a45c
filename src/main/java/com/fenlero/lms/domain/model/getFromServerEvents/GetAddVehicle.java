/*
 * Mutable vehicle payload that nests lookup objects for capacity, country, brand, model, type and
 * features beside plain ids, insurance text, plate number and timing numbers. Lombok supplies
 * accessors, equality, toString, a no-args and an all-args constructor, and a builder whose build
 * step is named create().
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.Capacity;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.fenlero.lms.domain.model.lookup.VehicleType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(builderClassName = "Builder", buildMethodName = "create")
public class GetAddVehicle {

    private String status;
    private Capacity capacity;
    private Country country;
    private Integer driverId;
    private List<Feature> features;
    private VehicleBrand vehicleBrand;
    private VehicleModel vehicleModel;
    private VehicleType vehicleType;
    private Integer id;
    private Integer userId;
    private Integer subscriberId;
    private Boolean archived;
    private String insuranceDate;
    private String insuranceProvider;
    private String plateNumber;
    private Integer radiusScan;
    private Integer unloadingEstimateTime;

    /**
     * Lombok fills this declared class with one chaining method per field plus create(); the
     * explicit public constructor lets callers write new GetAddVehicle.Builder() as well as
     * builder().
     */
    public static class Builder {

        public Builder() {
        }
    }
}

/*
 * Mutable holder for a load's size, flags, vehicle and package types, pickup and dropoff points,
 * price, route totals and owner name. Lombok @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad;

import java.util.List;

import lombok.Data;

@Data
public class GetAddLoad {
    private Integer id;
    private Double weight;
    private Double loadingMeters;
    private Boolean express;
    private String notes;
    /**
     * The four list fields start as null, not empty, so callers must check for null before
     * iterating.
     */
    private List<LoadFeature> loadFeatures = null;
    private List<Equipment> equipments = null;
    private TruckType truckType;
    private List<TruckType> truckTypes;
    private TrailerType trailerType;
    private LoadPackageType loadPackageType;
    private List<PickupPoint> pickupPoints = null;
    private List<DropoffPoint> dropoffPoints = null;
    private Double ownPrice;
    private Boolean requireGps;
    private Boolean palletExchange;
    private Boolean allowTransshipment;
    private Boolean postedLoad;
    private Boolean recurringLoadSelected;
    private Boolean recurringRouteSelected;
    private String orderStatus;

    private Double totalTime;
    private Double totalDistance;
    private String loadOwnerFirstName;
    private String loadOwnerLastName;
}

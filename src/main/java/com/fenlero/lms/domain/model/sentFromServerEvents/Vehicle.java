/*
 * Vehicle record built through its nested Builder: a caller chains setter-style calls on
 * Vehicle.Builder, each storing one value and returning the same builder, then create() hands the
 * builder to the Vehicle constructor, which assigns every field across. After construction the
 * object stays mutable through ordinary getters and setters, so the builder only fixes starting
 * values. No field is checked or defaulted, so anything not set on the builder arrives as null,
 * and the features list reference is shared between builder input and vehicle rather than copied.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.Capacity;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.fenlero.lms.domain.model.lookup.VehicleType;

import java.util.List;

public class Vehicle {

    //region Fields

    private Integer id;
    private Integer subscriberId;
    private Integer userId;
    private Integer driverId;
    private String plateNumber;
    /**
     * A plain String; no date format is parsed or checked here.
     */
    private String insuranceDate;
    private String insuranceProvider;
    private VehicleBrand vehicleBrand;
    private VehicleModel vehicleModel;
    private VehicleType vehicleType;
    private Country country;
    private Capacity capacity;
    /**
     * Null by default, so a vehicle built without features() has no list at all rather than an
     * empty one.
     */
    private List<Feature> features = null;
    /**
     * Boxed like the other numeric fields, so an estimate never passed to the builder reads back
     * as null, not 0.
     */
    private Integer unloadingEstimateTime;
    /**
     * Boolean wrapper with three states: true, false, and unset (null).
     */
    private Boolean archived;
    private String status;
    private Integer radiusScan;

    //endregion


    //region Constructor

    public Vehicle(Builder builder) {
        // Fields are assigned one to one from the builder; a field added to both classes must also
        // be assigned here or it stays null. The constructor is public, so new Vehicle(builder)
        // works as well as builder.create().
        this.id = builder.id;
        this.subscriberId = builder.subscriberId;
        this.userId = builder.userId;
        this.driverId = builder.driverId;
        this.plateNumber = builder.plateNumber;
        this.insuranceDate = builder.insuranceDate;
        this.insuranceProvider = builder.insuranceProvider;
        this.vehicleBrand = builder.vehicleBrand;
        this.vehicleModel = builder.vehicleModel;
        this.vehicleType = builder.vehicleType;
        this.country = builder.country;
        this.capacity = builder.capacity;
        // Assigns the same list reference, so a caller that later changes the list it passed to
        // features() changes this vehicle's features too.
        this.features = builder.features;
        this.unloadingEstimateTime = builder.unloadingEstimateTime;
        this.archived = builder.archived;
        this.status = builder.status;
        this.radiusScan = builder.radiusScan;
    }

    //endregion


    //region Getters & Setters

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        // Every field has a setter, so a built Vehicle can still be changed after create().
        this.id = id;
    }

    public Integer getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(Integer subscriberId) {
        this.subscriberId = subscriberId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getInsuranceDate() {
        return insuranceDate;
    }

    public void setInsuranceDate(String insuranceDate) {
        this.insuranceDate = insuranceDate;
    }

    public String getInsuranceProvider() {
        return insuranceProvider;
    }

    public void setInsuranceProvider(String insuranceProvider) {
        this.insuranceProvider = insuranceProvider;
    }

    public VehicleBrand getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(VehicleBrand vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public VehicleModel getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(VehicleModel vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Capacity getCapacity() {
        return capacity;
    }

    public void setCapacity(Capacity capacity) {
        this.capacity = capacity;
    }

    public List<Feature> getFeatures() {
        // Returns the stored list itself, so callers can modify the vehicle's features through it.
        return features;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public Integer getUnloadingEstimateTime() {
        return unloadingEstimateTime;
    }

    public void setUnloadingEstimateTime(Integer unloadingEstimateTime) {
        this.unloadingEstimateTime = unloadingEstimateTime;
    }

    public Boolean getArchived() {
        // Returns the wrapper; unboxing it directly, as in if (v.getArchived()), throws
        // NullPointerException when archived was never set.
        return archived;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getRadiusScan() {
        return radiusScan;
    }

    public void setRadiusScan(Integer radiusScan) {
        this.radiusScan = radiusScan;
    }

    //endregion


    public static class Builder {

        /**
         * Builder fields mirror the Vehicle fields one to one and all start null; each method
         * below overwrites one of them and returns this for chaining.
         */
        private Integer id;
        private Integer subscriberId;
        private Integer userId;
        private Integer driverId;
        private String plateNumber;
        private String insuranceDate;
        private String insuranceProvider;
        private VehicleBrand vehicleBrand;
        private VehicleModel vehicleModel;
        private VehicleType vehicleType;
        private Country country;
        private Capacity capacity;
        private List<Feature> features = null;
        private Integer unloadingEstimateTime;
        private Boolean archived;
        private String status;
        private Integer radiusScan;

        /**
         * Calling the same method twice keeps only the last value, e.g. id(1).id(2) builds a
         * vehicle with id 2.
         */
        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder subscriberId(Integer subscriberId) {
            this.subscriberId = subscriberId;
            return this;
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder driverId(Integer driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder plateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
            return this;
        }

        public Builder insuranceDate(String insuranceDate) {
            this.insuranceDate = insuranceDate;
            return this;
        }

        public Builder insuranceProvider(String insuranceProvider) {
            this.insuranceProvider = insuranceProvider;
            return this;
        }

        public Builder vehicleBrand(VehicleBrand vehicleBrand) {
            this.vehicleBrand = vehicleBrand;
            return this;
        }

        public Builder vehicleModel(VehicleModel vehicleModel) {
            this.vehicleModel = vehicleModel;
            return this;
        }

        public Builder vehicleType(VehicleType vehicleType) {
            this.vehicleType = vehicleType;
            return this;
        }

        public Builder country(Country country) {
            this.country = country;
            return this;
        }

        public Builder capacity(Capacity capacity) {
            this.capacity = capacity;
            return this;
        }

        /**
         * Stores the given reference without copying; passing null, or never calling this, leaves
         * features null in the built vehicle.
         */
        public Builder features(List<Feature> features) {
            this.features = features;
            return this;
        }

        public Builder unloadingEstimateTime(Integer unloadingEstimateTime) {
            this.unloadingEstimateTime = unloadingEstimateTime;
            return this;
        }

        public Builder archived(Boolean archived) {
            this.archived = archived;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder radiusScan(Integer radiusScan) {
            this.radiusScan = radiusScan;
            return this;
        }

        /**
         * Builds a new Vehicle from the current values and leaves the builder unchanged, so a
         * second create() yields another Vehicle with the same values, sharing the same features
         * list and nested objects.
         */
        public Vehicle create() {
            return new Vehicle(this);
        }
    }
}

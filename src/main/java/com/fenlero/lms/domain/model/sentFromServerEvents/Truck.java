/*
 * Gson-mapped truck record whose six fields are bound to same-named JSON keys, with the nested
 * type, model and brand deserialized into the imported classes. Getters and setters read and
 * replace fields directly without validation, so any field whose key is absent stays null.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckBrand;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Entity representing a truck.
 */
public class Truck {

    /**
     * Boxed Integer, so a missing id reads back as null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("plateNumber")
    @Expose
    private String plateNumber;

    @SerializedName("truckType")
    @Expose
    private TruckType truckType;

    @SerializedName("truckModel")
    @Expose
    private TruckModel truckModel;

    @SerializedName("truckBrand")
    @Expose
    private TruckBrand truckBrand;

    /**
     * Kept as a raw string, not an enum, so any status text in the payload is accepted unchanged.
     */
    @SerializedName("truckStatus")
    @Expose
    private String truckStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public TruckType getTruckType() {
        return truckType;
    }

    public void setTruckType(TruckType truckType) {
        this.truckType = truckType;
    }

    public TruckModel getTruckModel() {
        return truckModel;
    }

    public void setTruckModel(TruckModel truckModel) {
        this.truckModel = truckModel;
    }

    public TruckBrand getTruckBrand() {
        return truckBrand;
    }

    public void setTruckBrand(TruckBrand truckBrand) {
        this.truckBrand = truckBrand;
    }

    public String getTruckStatus() {
        return truckStatus;
    }

    public void setTruckStatus(String truckStatus) {
        this.truckStatus = truckStatus;
    }
}

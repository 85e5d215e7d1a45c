/*
 * Maps one truck: plate, insurance date and provider, coordinates, type, brand, model, features,
 * unloading estimate, capacity and country. The type and capacity classes come from the
 * getFromServerEvents packages, the country is the sentLookups subclass, and the rest are classes
 * in this package. SentTrucksAll lists these under matchedTrucks.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.Capacity;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class SendTruck {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("plateNumber")
    private String plateNumber;
    /**
     * The insuranceDate field is kept as the raw JSON string. No date parsing happens in this
     * class.
     */
    @Expose
    @SerializedName("insuranceDate")
    private String insuranceDate;
    @Expose
    @SerializedName("insuranceProvider")
    private String insuranceProvider;
    /**
     * The coordinates are boxed Double, so missing keys leave null rather than 0.0.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("truckType")
    private TruckType truckType;
    @Expose
    @SerializedName("truckBrand")
    private TruckBrand truckBrand;
    @Expose
    @SerializedName("truckModel")
    private TruckModel truckModel;
    @Expose
    @SerializedName("truckFeatures")
    private List<TruckFeature> truckFeatures;
    @Expose
    @SerializedName("unloadingEstimateTime")
    private UnloadingEstimateTime unloadingEstimateTime;
    @Expose
    @SerializedName("capacity")
    private Capacity capacity;
    @Expose
    @SerializedName("country")
    private Country country;
}

/*
 * Mutable truck payload combining type, capacity, country, brand, model, features and unloading
 * estimate with insurance details, plate number, visibility, loading status and position, the last
 * given both as a GeoPoint and as separate latitude and longitude. TruckType comes from getAddLoad
 * and Country from sentLookups, per the imports.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getTruck;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.Capacity;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckBrand;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckFeature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.UnloadingEstimateTime;

import java.util.List;

import lombok.Data;

@Data
public class GetAddTruck {

    private Integer driverId;
    private Integer id;
    private TruckType truckType;
    private Capacity capacity;
    private Country country;
    private String insuranceDate;
    private String insuranceProvider;
    private String plateNumber;
    private List<TruckFeature> truckFeatures;
    private TruckBrand truckBrand;
    private TruckModel truckModel;
    private UnloadingEstimateTime unloadingEstimateTime;
    /**
     * Kept apart from visible below; Lombok names these accessors getIsVisible and getVisible, and
     * Gson by default keys them isVisible and visible.
     */
    private Boolean isVisible;
    private Boolean visible;
    private String loadingStatus;
    private GeoPoint geoPoint;
    private Double latitude;
    private Double longitude;
}

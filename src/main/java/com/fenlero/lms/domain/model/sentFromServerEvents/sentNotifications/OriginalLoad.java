/*
 * Maps a load snapshot: weight and size, equipment, truck and package types, pickup and dropoff
 * point lists, the acting user and load owner, handling flags, order status, price and total
 * distance. The nested point, equipment and type classes come from the add-load package, and the
 * user types from this package's parent. SendUpdatedLoad pairs it with the updated version.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadPackageType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.sentFromServerEvents.ActionUser;
import com.fenlero.lms.domain.model.sentFromServerEvents.LoadOwner;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * The load as it stood before an edit; sent back unchanged when the edit is rejected.
 */
@Data
public class OriginalLoad {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("weight")
    private Double weight;
    /**
     * The loadingMeters and ownPrice fields are Integer here, while Freight uses Double. Gson
     * therefore rejects a fractional value such as 13.6 with a JsonSyntaxException instead of
     * rounding it.
     */
    @Expose
    @SerializedName("loadingMeters")
    private Integer loadingMeters;
    @Expose
    @SerializedName("express")
    private Boolean express;
    @Expose
    @SerializedName("equipments")
    private List<Equipment> equipments;
    @Expose
    @SerializedName("truckType")
    private TruckType truckType;
    @Expose
    @SerializedName("loadPackageType")
    private LoadPackageType loadPackageType;
    @Expose
    @SerializedName("notes")
    private String notes;
    /**
     * The point lists keep the JSON array order. An absent key leaves the list null, not empty.
     */
    @Expose
    @SerializedName("pickupPoints")
    private List<PickupPoint> pickupPoints;
    @Expose
    @SerializedName("dropoffPoints")
    private List<DropoffPoint> dropoffPoints;
    @Expose
    @SerializedName("actionUser")
    private ActionUser actionUser;
    @Expose
    @SerializedName("loadOwner")
    private LoadOwner loadOwner;
    @Expose
    @SerializedName("allowTransshipment")
    private Boolean allowTransshipment;
    @Expose
    @SerializedName("palletExchange")
    private Boolean palletExchange;
    @Expose
    @SerializedName("requireGps")
    private Boolean requireGps;
    @Expose
    @SerializedName("orderStatus")
    private String orderStatus;
    @Expose
    @SerializedName("ownPrice")
    private Integer ownPrice;
    @Expose
    @SerializedName("totalDistance")
    private Double totalDistance;
}

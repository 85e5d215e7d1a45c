/*
 * Holds one load record as it is read from or written to JSON with Gson, with each field bound to
 * its JSON key by name. Lombok generates the accessors, equality and string form, so the class has
 * no logic of its own. The nested Status enum types the status field.
 */
package com.fenlero.lms.domain.model.load;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadPackageType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.sentFromServerEvents.ActionUser;
import com.fenlero.lms.domain.model.sentFromServerEvents.Driver;
import com.fenlero.lms.domain.model.sentFromServerEvents.LoadOwner;
import com.fenlero.lms.domain.model.sentFromServerEvents.TrailerType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class Load {
    @Expose
    @SerializedName("allowTransshipment")
    private Boolean allowTransshipment;
    @Expose
    @SerializedName("biddersCount")
    private Integer biddersCount;

    /**
     * Timestamps stay as raw strings, and no parsing or format check happens in this class.
     */
    @Expose
    @SerializedName("createdTime")
    private String createdTime;
    /**
     * Gson matches enum values by constant name, and a status string that matches no constant
     * deserializes to null rather than failing.
     */
    @Expose
    @SerializedName("status")
    private Status status;
    /**
     * When the JSON omits a list key, the field stays null rather than empty, so callers must
     * null-check all four list fields.
     */
    @Expose
    @SerializedName("dropoffPoints")
    private List<DropoffPoint> dropoffPoints = null;
    @Expose
    @SerializedName("equipments")
    private List<Equipment> equipments = null;
    @Expose
    @SerializedName("express")
    private Boolean express;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("loadFeatures")
    private List<LoadFeature> loadFeatures = null;
    @Expose
    @SerializedName("loadPackageType")
    private LoadPackageType loadPackageType;
    @Expose
    @SerializedName("loadingMeters")
    private Integer loadingMeters;
    @Expose
    @SerializedName("notes")
    private String notes;
    /**
     * The boxed Double reads as null when the key is absent, unlike finalPrice below.
     */
    @Expose
    @SerializedName("ownPrice")
    private Double ownPrice;
    @Expose
    @SerializedName("palletExchange")
    private Boolean palletExchange;
    @Expose
    @SerializedName("pickupPoints")
    private List<PickupPoint> pickupPoints = null;
    @Expose
    @SerializedName("postedLoad")
    private Boolean postedLoad;
    @Expose
    @SerializedName("recurringLoadSelected")
    private Boolean recurringLoadSelected;
    @Expose
    @SerializedName("recurringRouteSelected")
    private Boolean recurringRouteSelected;
    @Expose
    @SerializedName("requireGps")
    private Boolean requireGps;
    @Expose
    @SerializedName("trailerType")
    private TrailerType trailerType;
    @Expose
    @SerializedName("truckType")
    private TruckType truckType;
    @Expose
    @SerializedName("weight")
    private Double weight;
    @Expose
    @SerializedName("totalTime")
    private Integer totalTime;
    @Expose
    @SerializedName("totalDistance")
    private Double totalDistance;
    @Expose
    @SerializedName("loadOwner")
    private LoadOwner loadOwner;
    @Expose
    @SerializedName("driver")
    private Driver driver;
    @Expose
    @SerializedName("actionUser")
    private ActionUser actionUser;
    @Expose
    @SerializedName("scope")
    private String scope;
    @Expose
    @SerializedName("EST")
    private String eST;
    @Expose
    @SerializedName("orderStatus")
    private String orderStatus;
    @Expose
    @SerializedName("billOfLoadingRequired")
    private Boolean billOfLoadingRequired;
    @Expose
    @SerializedName("cmrRequired")
    private Boolean cmrRequired;
    @Expose
    @SerializedName("cmrThirdEmail")
    private String cmrThirdEmail;
    @Expose
    @SerializedName("loadOwnerContactPersonPhone")
    private String loadOwnerContactPersonPhone;
    @Expose
    @SerializedName("orderSource")
    private String orderSource;
    /**
     * As a primitive long this reads 0 when the key is absent, and Gson rejects a fractional value
     * such as 12.5 with a parse error.
     */
    @Expose
    @SerializedName("finalPrice")
    private long finalPrice;
    @Expose
    @SerializedName("orderCreationDateTime")
    private String orderCreationDateTime;
    @Expose
    @SerializedName("orderLastModificationDateTime")
    private String orderLastModificationDateTime;


    public enum Status {
        ASSIGNED,
        UNASSIGNED,
        ACTIVE,
        OUTDATED,
        CANCELED,
        PENDING,
        RECEIVED,
        REJECTED,
        SHIPPED,
        CHANGE_MGR
    }

}

/*
 * Holds one load record as Gson maps it from JSON, with each field bound to the key named in its
 * @SerializedName. Lombok's @Data supplies the accessors, equals, hashCode and toString, so the
 * class has no logic of its own. Nested types come from two places: pickup and dropoff points,
 * items, equipment and truck types from the add-load models, and owner, driver and action user
 * from the sent-event models.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory;

import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadPackageType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupItem;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.sentFromServerEvents.ActionUser;
import com.fenlero.lms.domain.model.sentFromServerEvents.Driver;
import com.fenlero.lms.domain.model.sentFromServerEvents.LoadOwner;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class Load {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("weight")
    private Double weight;
    @Expose
    @SerializedName("loadingMeters")
    private Double loadingMeters;
    @Expose
    @SerializedName("express")
    private Boolean express;
    /**
     * The explicit null is the same as the default: an absent or JSON-null array leaves the list
     * null rather than empty, so callers must check before iterating.
     */
    @Expose
    @SerializedName("loadFeatures")
    private List<LoadFeature> loadFeatures = null;
    @Expose
    @SerializedName("equipments")
    private List<Equipment> equipments = null;
    @Expose
    @SerializedName("truckType")
    private TruckType truckType;
    /**
     * The single truckType and the truckTypes list are separate keys, mapped independently, and
     * either may be absent.
     */
    @Expose
    @SerializedName("truckTypes")
    private List<TruckType> truckTypes;
    @Expose
    @SerializedName("loadPackageType")
    private LoadPackageType loadPackageType;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("pickupPoints")
    private List<PickupPoint> pickupPoints = null;
    @Expose
    @SerializedName("pickupItems")
    private List<PickupItem> pickupItems = null;
    @Expose
    @SerializedName("dropoffPoints")
    private List<DropoffPoint> dropoffPoints = null;
    @Expose
    @SerializedName("ownPrice")
    private Double ownPrice;
    @Expose
    @SerializedName("recurringLoadSelected")
    private Boolean recurringLoadSelected;
    @Expose
    @SerializedName("recurringRouteSelected")
    private Boolean recurringRouteSelected;
    @Expose
    @SerializedName("postedLoad")
    private Boolean postedLoad;
    @Expose
    @SerializedName("palletExchange")
    private Boolean palletExchange;
    @Expose
    @SerializedName("allowTransshipment")
    private Boolean allowTransshipment;
    @Expose
    @SerializedName("requireGps")
    private Boolean requireGps;
    @Expose
    @SerializedName("biddersCount")
    private Integer biddersCount;
    @Expose
    @SerializedName("distance")
    private Double distance;
    @Expose
    @SerializedName("createdTime")
    private LocaleDate createdTime;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives. That can be a String,
     * a Double for any number, a Boolean, a map or a list, and readers must check the type before
     * casting.
     */
    @Expose
    @SerializedName("remainingTime")
    private Object remainingTime;
    /**
     * Fully qualified because the simple name Load here means this class. Gson matches the JSON
     * string against the nested enum's constants and leaves null for an unknown value.
     */
    @Expose
    @SerializedName("status")
    private com.fenlero.lms.domain.model.load.Load.Status status;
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
    @SerializedName("orderStatus")
    private String orderStatus;
    @Expose
    @SerializedName("orderSource")
    private String orderSource;
    @Expose
    @SerializedName("finalPrice")
    private Object finalPrice;
    @Expose
    @SerializedName("orderCreationDateTime")
    private LocaleDate orderCreationDateTime;
    @Expose
    @SerializedName("orderLastModificationDateTime")
    private LocaleDate orderLastModificationDateTime;
    @Expose
    @SerializedName("est")
    private String est;
    @Expose
    @SerializedName("scope")
    private Object scope;
    @Expose
    @SerializedName("billOfLoadingRequired")
    private Boolean billOfLoadingRequired;
    @Expose
    @SerializedName("cmrRequired")
    private Boolean cmrRequired;
    @Expose
    @SerializedName("totalTime")
    private Integer totalTime;
    @Expose
    @SerializedName("createdUserId")
    private Integer createdUserId;
    @Expose
    @SerializedName("totalDistance")
    private Double totalDistance;
    @Expose
    @SerializedName("parkingLocationIds")
    private Object parkingLocationIds;
    /**
     * The actual pickup and dropoff point types come from this package, unlike the planned point
     * types imported from the add-load models.
     */
    @Expose
    @SerializedName("actualDropoffPoints")
    private List<ActualDropoffPoint> actualDropoffPoints;
    @Expose
    @SerializedName("actualPickupPoints")
    private List<ActualPickupPoint> actualPickupPoints;
    @Expose
    @SerializedName("goPointLoacations")
    private Object goPointLoacations;
    @Expose
    @SerializedName("documentsBaseUrl")
    private Object documentsBaseUrl;
}

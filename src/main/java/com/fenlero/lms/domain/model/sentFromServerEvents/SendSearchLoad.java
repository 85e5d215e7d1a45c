/*
 * Gson data holder for one load, as sent from the server in search results, carrying route, cargo,
 * pricing, people and timestamps. Each field is read from and written to the JSON key in its
 * @SerializedName, and @Expose keeps it in play when Gson is set to skip unannotated fields.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents;

import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadPackageType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.load.Load;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class SendSearchLoad {

    @SerializedName("allowTransshipment")
    @Expose
    private Boolean allowTransshipment;
    @SerializedName("biddersCount")
    @Expose
    private Integer biddersCount;
    @SerializedName("createdTime")
    @Expose
    private LocaleDate createdTime;
    /**
     * Gson matches this enum by constant name, so a status string with no matching constant reads
     * as null.
     */
    @SerializedName("status")
    @Expose
    private Load.Status status;
    @SerializedName("dropoffPoints")
    @Expose
    private List<DropoffPoint> dropoffPoints = null;
    @SerializedName("equipments")
    @Expose
    private List<Equipment> equipments = null;
    @SerializedName("express")
    @Expose
    private Boolean express;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("loadFeatures")
    @Expose
    private List<LoadFeature> loadFeatures = null;
    @SerializedName("loadPackageType")
    @Expose
    private LoadPackageType loadPackageType;
    @SerializedName("loadingMeters")
    @Expose
    private Double loadingMeters;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("ownPrice")
    @Expose
    private Double ownPrice;
    @SerializedName("palletExchange")
    @Expose
    private Boolean palletExchange;
    @SerializedName("pickupPoints")
    @Expose
    private List<PickupPoint> pickupPoints = null;
    @SerializedName("postedLoad")
    @Expose
    private Boolean postedLoad;
    @SerializedName("recurringLoadSelected")
    @Expose
    private Boolean recurringLoadSelected;
    @SerializedName("recurringRouteSelected")
    @Expose
    private Boolean recurringRouteSelected;
    @SerializedName("requireGps")
    @Expose
    private Boolean requireGps;
    @SerializedName("trailerType")
    @Expose
    private TrailerType trailerType;
    @SerializedName("truckType")
    @Expose
    private TruckType truckType;
    /**
     * The single truckType and the truckTypes list are separate keys and are filled independently;
     * neither is derived from the other.
     */
    @SerializedName("truckTypes")
    @Expose
    private List<TruckType> truckTypes;
    @SerializedName("weight")
    @Expose
    private Double weight;
    @SerializedName("totalTime")
    @Expose
    private Integer totalTime;
    @SerializedName("totalDistance")
    @Expose
    private Double totalDistance;
    @SerializedName("loadOwner")
    @Expose
    private LoadOwner loadOwner;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("actionUser")
    @Expose
    private ActionUser actionUser;
    @SerializedName("scope")
    @Expose
    private String scope;
    /**
     * The JSON key is uppercase "EST" while the field is eST, so the annotation is what links
     * them.
     */
    @SerializedName("EST")
    @Expose
    private String eST;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("billOfLoadingRequired")
    @Expose
    private Boolean billOfLoadingRequired;
    @SerializedName("cmrRequired")
    @Expose
    private Boolean cmrRequired;
    @SerializedName("cmrThirdEmail")
    @Expose
    private String cmrThirdEmail;
    @SerializedName("loadOwnerContactPersonPhone")
    @Expose
    private String loadOwnerContactPersonPhone;
    @SerializedName("orderSource")
    @Expose
    private String orderSource;
    /**
     * Unlike the other numeric fields this is a primitive long, so a missing key yields 0 instead
     * of null, and a fractional number such as 12.5 cannot be read into it.
     */
    @SerializedName("finalPrice")
    @Expose
    private long finalPrice;
    /**
     * Typed as Object, so Gson fills it with generic values: a JSON array becomes a List, and
     * numbers inside it become Double.
     */
    @SerializedName("parkingLocationIds")
    @Expose
    private Object parkingLocationIds;
    @SerializedName("lowestBid")
    @Expose
    private Integer lowestBid;
    @SerializedName("rating")
    @Expose
    private Double rating;
    @SerializedName("orderCreationDateTime")
    @Expose
    private LocaleDate orderCreationDateTime;
    @SerializedName("orderLastModificationDateTime")
    @Expose
    private LocaleDate orderLastModificationDateTime;

}

/*
 * Data holder for a load inside a bid payload, mapped to and from JSON by Gson field by field,
 * with accessors, equals, hashCode and toString generated by Lombok's @Data. Nested types from the
 * add-load and search models fill its structured fields, while fields typed as Object take
 * whatever JSON shape arrives.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentBids;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadPackageType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TrailerType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.sentFromServerEvents.Driver;
import com.fenlero.lms.domain.model.sentFromServerEvents.LoadOwner;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentSearchLoadAvailable.TripRoute;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class Load {

  private Integer id;
  private Boolean express;
  private Integer ownPrice;
  private Pickup pickup;
  private Dropoff dropoff;
  private Double totalDistance;
  @Expose
  @SerializedName("allowTransshipment")
  private Boolean allowTransshipment;
  @Expose
  @SerializedName("createdTime")
  private String createdTime;
  @Expose
  @SerializedName("lastModfiedUserId")
  private Integer lastModfiedUserId;
  @Expose
  @SerializedName("loadingMeters")
  private Double loadingMeters;
  @Expose
  @SerializedName("modifiedTime")
  private String modifiedTime;
  @Expose
  @SerializedName("notes")
  private String notes;
  @Expose
  @SerializedName("ownerUserId")
  private Integer ownerUserId;
  @Expose
  @SerializedName("palletExchange")
  private Boolean palletExchange;
  @Expose
  @SerializedName("postedLoad")
  private Boolean postedLoad;
  @Expose
  @SerializedName("recurringLoad")
  private String recurringLoad;
  @Expose
  @SerializedName("recurringRoute")
  private String recurringRoute;
  @Expose
  @SerializedName("recurringLoadSelected")
  private Boolean recurringLoadSelected;
  @Expose
  @SerializedName("recurringRouteSelected")
  private Boolean recurringRouteSelected;
  @Expose
  @SerializedName("requireGps")
  private Boolean requireGps;
  /**
   * Written fully qualified because this class is also named Load; Gson matches the JSON string to
   * a constant name, and an unmatched value leaves the field null.
   */
  @Expose
  @SerializedName("status")
  private com.fenlero.lms.domain.model.load.Load.Status status;
  @Expose
  @SerializedName("subscriptionId")
  private Integer subscriptionId;
  @Expose
  @SerializedName("visibleOnMarket")
  private Boolean visibleOnMarket;

  @Expose
  @SerializedName("weight")
  private Double weight;
  /**
   * Typed as Object, so Gson reads JSON objects into maps, arrays into lists and numbers into
   * Double, and callers must cast.
   */
  @Expose
  @SerializedName("bids")
  private Object bids;

  @Expose
  @SerializedName("truckType")
  private TruckType truckType;
  /**
   * Each array entry is read as a TrailerType, so its JSON shape must match that class.
   */
  @Expose
  @SerializedName("truckTypes")
  private List<TrailerType> truckTypes;

  @Expose
  @SerializedName("loadPackageType")
  private LoadPackageType loadPackageType;
  @Expose
  @SerializedName("trailerType")
  private TrailerType trailerType;

  /**
   * The explicit null is the same as the default, so a missing key leaves null, not an empty list.
   */
  @Expose
  @SerializedName("equipments")
  private List<Equipment> equipments = null;

  @Expose
  @SerializedName("loadFeatures")
  private List<LoadFeature> loadFeatures = null;
  @Expose
  @SerializedName("deleted")
  private Boolean deleted;
  @Expose
  @SerializedName("createdUserId")
  private Integer createdUserId;

  @Expose
  @SerializedName("tripRoute")
  private TripRoute tripRoute;
  @Expose
  @SerializedName("biddersCount")
  private Integer biddersCount;
  @Expose
  @SerializedName("validTo")
  private Object validTo;

  @Expose
  @SerializedName("loadOwner")
  private LoadOwner loadOwner;
  @Expose
  @SerializedName("driver")
  private Driver driver;
  @Expose
  @SerializedName("orderSource")
  private String orderSource;
  @Expose
  @SerializedName("est")
  private Object est;
  @Expose
  @SerializedName("scope")
  private Object scope;
  @Expose
  @SerializedName("orderStatus")
  private String orderStatus;
  /**
   * Boxed Booleans stay null when their key is absent, so unboxing one in a condition throws
   * NullPointerException.
   */
  @Expose
  @SerializedName("billOfLoadingRequired")
  private Boolean billOfLoadingRequired;
  @Expose
  @SerializedName("cmrRequired")
  private Boolean cmrRequired;

}

/*
 * Gson-mapped model of an updated load, read from or written as JSON. Each field carries an
 * @SerializedName equal to its Java name, so renaming a field keeps the JSON key unchanged. Each
 * field also carries @Expose, so the same fields are included whether or not the Gson instance
 * excludes unexposed fields. The accessors only read and write the fields. They perform no
 * validation, copying or defaulting, so any JSON key the payload omits stays null.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadPackageType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdatedLoad {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Weight is a Double while loadingMeters is an Integer. A payload such as "weight": 12.5
     * parses, but the same fraction in an Integer field makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("weight")
    @Expose
    private Double weight;
    @SerializedName("loadingMeters")
    @Expose
    private Integer loadingMeters;
    @SerializedName("express")
    @Expose
    private Boolean express;
    /**
     * The explicit null initializer matches the default value. An absent or null "loadFeatures"
     * key leaves the list null rather than empty, and the same holds for the other list fields.
     */
    @SerializedName("loadFeatures")
    @Expose
    private List<LoadFeature> loadFeatures = null;
    @SerializedName("equipments")
    @Expose
    private List<Equipment> equipments = null;
    /**
     * Nested JSON objects are bound to the imported types from the add-load package, so their
     * shape must match those classes.
     */
    @SerializedName("truckType")
    @Expose
    private TruckType truckType;
    @SerializedName("loadPackageType")
    @Expose
    private LoadPackageType loadPackageType;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("pickupPoints")
    @Expose
    private List<PickupPoint> pickupPoints = null;
    @SerializedName("dropoffPoints")
    @Expose
    private List<DropoffPoint> dropoffPoints = null;

    /**
     * Fields typed Object receive whatever Gson's untyped mapping produces. A JSON object becomes
     * a map, an array becomes a list, a number becomes a Double and a string stays a String.
     * Callers need instanceof checks before using them.
     */
    @SerializedName("actionUser")
    @Expose
    private Object actionUser;
    @SerializedName("allowTransshipment")
    @Expose
    private Boolean allowTransshipment;
    @SerializedName("biddersCount")
    @Expose
    private Integer biddersCount;
    @SerializedName("billOfLoadingRequired")
    @Expose
    private Boolean billOfLoadingRequired;
    @SerializedName("loadOwner")
    @Expose
    private Object loadOwner;
    @SerializedName("cmrRequired")
    @Expose
    private Boolean cmrRequired;
    /**
     * createdTime is kept as the raw string from the payload; no date parsing happens here.
     */
    @SerializedName("createdTime")
    @Expose
    private String createdTime;
    /**
     * distance is an Integer but totalDistance is a Double, so a fractional value is accepted only
     * in the latter.
     */
    @SerializedName("distance")
    @Expose
    private Integer distance;
    @SerializedName("driver")
    @Expose
    private Object driver;
    @SerializedName("est")
    @Expose
    private String est;
    @SerializedName("finalPrice")
    @Expose
    private Integer finalPrice;
    @SerializedName("lowestBid")
    @Expose
    private Object lowestBid;
    /**
     * The order date-time fields are Objects. A numeric epoch value arrives as a Double, which
     * loses precision above 2^53 before any conversion to long.
     */
    @SerializedName("orderCreationDateTime")
    @Expose
    private Object orderCreationDateTime;
    @SerializedName("orderLastModificationDateTime")
    @Expose
    private Object orderLastModificationDateTime;
    @SerializedName("orderSource")
    @Expose
    private Object orderSource;
    @SerializedName("orderStartDateTime")
    @Expose
    private Object orderStartDateTime;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("ownPrice")
    @Expose
    private Integer ownPrice;
    @SerializedName("palletExchange")
    @Expose
    private Boolean palletExchange;
    @SerializedName("parkingLocationIds")
    @Expose
    private Object parkingLocationIds;
    @SerializedName("postedLoad")
    @Expose
    private Boolean postedLoad;
    @SerializedName("rating")
    @Expose
    private Object rating;
    @SerializedName("recurringLoadSelected")
    @Expose
    private Boolean recurringLoadSelected;
    @SerializedName("recurringRouteSelected")
    @Expose
    private Boolean recurringRouteSelected;
    @SerializedName("remainingTime")
    @Expose
    private Object remainingTime;
    @SerializedName("requireGps")
    @Expose
    private Boolean requireGps;
    @SerializedName("scope")
    @Expose
    private Object scope;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("totalDistance")
    @Expose
    private Double totalDistance;
    @SerializedName("totalTime")
    @Expose
    private Integer totalTime;

    /**
     * Returns the boxed id, which is null when the payload had no id. Unboxing it into an int then
     * throws a NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Integer getLoadingMeters() {
        return loadingMeters;
    }

    public void setLoadingMeters(Integer loadingMeters) {
        this.loadingMeters = loadingMeters;
    }

    /**
     * Boolean getters return the wrapper, so a check such as if (getExpress()) throws a
     * NullPointerException when the key was missing. Boolean.TRUE.equals(...) avoids that.
     */
    public Boolean getExpress() {
        return express;
    }

    public void setExpress(Boolean express) {
        this.express = express;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through the returned reference
     * alter this object's state.
     */
    public List<LoadFeature> getLoadFeatures() {
        return loadFeatures;
    }

    /**
     * Stores the caller's list reference directly. Later changes to that list by the caller show
     * through this object.
     */
    public void setLoadFeatures(List<LoadFeature> loadFeatures) {
        this.loadFeatures = loadFeatures;
    }

    public List<Equipment> getEquipments() {
        return equipments;
    }

    public void setEquipments(List<Equipment> equipments) {
        this.equipments = equipments;
    }

    public TruckType getTruckType() {
        return truckType;
    }

    public void setTruckType(TruckType truckType) {
        this.truckType = truckType;
    }

    public LoadPackageType getLoadPackageType() {
        return loadPackageType;
    }

    public void setLoadPackageType(LoadPackageType loadPackageType) {
        this.loadPackageType = loadPackageType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Gives the same live list as the field, so an absent key yields null here. Iterate only after
     * a null check.
     */
    public List<PickupPoint> getPickupPoints() {
        return pickupPoints;
    }

    public void setPickupPoints(List<PickupPoint> pickupPoints) {
        this.pickupPoints = pickupPoints;
    }

    public List<DropoffPoint> getDropoffPoints() {
        return dropoffPoints;
    }

    public void setDropoffPoints(List<DropoffPoint> dropoffPoints) {
        this.dropoffPoints = dropoffPoints;
    }

    public Integer getOwnPrice() {
        return ownPrice;
    }

    public void setOwnPrice(Integer ownPrice) {
        this.ownPrice = ownPrice;
    }

    public Boolean getRecurringLoadSelected() {
        return recurringLoadSelected;
    }

    public void setRecurringLoadSelected(Boolean recurringLoadSelected) {
        this.recurringLoadSelected = recurringLoadSelected;
    }

    public Boolean getRecurringRouteSelected() {
        return recurringRouteSelected;
    }

    public void setRecurringRouteSelected(Boolean recurringRouteSelected) {
        this.recurringRouteSelected = recurringRouteSelected;
    }

    public Boolean getPostedLoad() {
        return postedLoad;
    }

    public void setPostedLoad(Boolean postedLoad) {
        this.postedLoad = postedLoad;
    }

    public Boolean getPalletExchange() {
        return palletExchange;
    }

    public void setPalletExchange(Boolean palletExchange) {
        this.palletExchange = palletExchange;
    }

    public Boolean getAllowTransshipment() {
        return allowTransshipment;
    }

    public void setAllowTransshipment(Boolean allowTransshipment) {
        this.allowTransshipment = allowTransshipment;
    }

    public Boolean getRequireGps() {
        return requireGps;
    }

    public void setRequireGps(Boolean requireGps) {
        this.requireGps = requireGps;
    }

    public Integer getBiddersCount() {
        return biddersCount;
    }

    public void setBiddersCount(Integer biddersCount) {
        this.biddersCount = biddersCount;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * remainingTime may be a Double, String, map or null depending on the payload, so convert it
     * only after checking its type.
     */
    public Object getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(Object remainingTime) {
        this.remainingTime = remainingTime;
    }

    /**
     * status and orderStatus are separate free-form strings. Neither setter checks the value
     * against any set of allowed states.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * loadOwner, driver and actionUser come back as untyped structures, typically a map when the
     * JSON held an object. Read their inner fields by key rather than by casting to a model class.
     */
    public Object getLoadOwner() {
        return loadOwner;
    }

    public void setLoadOwner(Object loadOwner) {
        this.loadOwner = loadOwner;
    }

    public Object getDriver() {
        return driver;
    }

    public void setDriver(Object driver) {
        this.driver = driver;
    }

    public Object getActionUser() {
        return actionUser;
    }

    public void setActionUser(Object actionUser) {
        this.actionUser = actionUser;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Object getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Object orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * finalPrice and ownPrice are Integers, so a price sent with decimals fails deserialization
     * instead of being rounded.
     */
    public Integer getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Integer finalPrice) {
        this.finalPrice = finalPrice;
    }

    public Object getOrderCreationDateTime() {
        return orderCreationDateTime;
    }

    public void setOrderCreationDateTime(Object orderCreationDateTime) {
        this.orderCreationDateTime = orderCreationDateTime;
    }

    public Object getOrderLastModificationDateTime() {
        return orderLastModificationDateTime;
    }

    public void setOrderLastModificationDateTime(Object orderLastModificationDateTime) {
        this.orderLastModificationDateTime = orderLastModificationDateTime;
    }

    public Object getOrderStartDateTime() {
        return orderStartDateTime;
    }

    public void setOrderStartDateTime(Object orderStartDateTime) {
        this.orderStartDateTime = orderStartDateTime;
    }

    public String getEst() {
        return est;
    }

    public void setEst(String est) {
        this.est = est;
    }

    public Object getScope() {
        return scope;
    }

    public void setScope(Object scope) {
        this.scope = scope;
    }

    public Boolean getBillOfLoadingRequired() {
        return billOfLoadingRequired;
    }

    public void setBillOfLoadingRequired(Boolean billOfLoadingRequired) {
        this.billOfLoadingRequired = billOfLoadingRequired;
    }

    public Boolean getCmrRequired() {
        return cmrRequired;
    }

    public void setCmrRequired(Boolean cmrRequired) {
        this.cmrRequired = cmrRequired;
    }

    /**
     * totalTime is an Integer, so it must arrive as a whole number in the JSON.
     */
    public Integer getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }

    public Double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(Double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public Object getParkingLocationIds() {
        return parkingLocationIds;
    }

    public void setParkingLocationIds(Object parkingLocationIds) {
        this.parkingLocationIds = parkingLocationIds;
    }

    /**
     * lowestBid is untyped, so it may be a number, an object or null. Inspect it before comparing
     * it with the price fields.
     */
    public Object getLowestBid() {
        return lowestBid;
    }

    public void setLowestBid(Object lowestBid) {
        this.lowestBid = lowestBid;
    }

    /**
     * rating is also untyped. A numeric rating such as 4 comes back as the Double 4.0 rather than
     * an Integer.
     */
    public Object getRating() {
        return rating;
    }

    public void setRating(Object rating) {
        this.rating = rating;
    }
}

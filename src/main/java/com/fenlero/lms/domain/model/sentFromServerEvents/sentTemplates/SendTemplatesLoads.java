/*
 * Mutable JavaBean holding one load record: creator, manager and owner-subscription ids, cargo
 * measures, yes/no flags, a price, lists of features, equipment, truck types and pickup items,
 * plus timing and distance values. Each field has a hand-written getter and setter pair with no
 * validation, conversion or defensive copying, so whatever a caller stores comes back unchanged.
 * Every field except the id is a boxed or reference type, so null stands for a value that was
 * never set.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadPackageType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupItem;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;

import java.util.List;

public class SendTemplatesLoads {

    /**
     * Primitive long, so it can never be null and reads as 0 until setId is called; an unset id
     * cannot be told apart from an id of 0.
     */
    private long id;
    private Integer loadCreatedById;
    private Integer loadManagerUserId;
    private Integer loadOwnerSubscriptionId;
    private Double weight;
    private Double loadingMeters;
    private Boolean express;
    /**
     * The explicit null matches the default; the list stays null until a setter supplies one, so
     * readers must check before iterating.
     */
    private List<LoadFeature> loadFeatures = null;
    private List<Equipment> equipments = null;
    /**
     * A single truck type held apart from the truckTypes list; neither setter touches the other,
     * so the two can disagree.
     */
    private TruckType truckType;
    private List<TruckType> truckTypes = null;
    private LoadPackageType loadPackageType;
    private String notes;
    /**
     * Whole-number price; a fractional amount cannot be stored in this field.
     */
    private Integer ownPrice;
    private Boolean palletExchange;
    private Boolean allowTransshipment;
    private Boolean requireGps;
    /**
     * Also null until set, like the other list fields.
     */
    private List<PickupItem> pickupItems = null;
    /**
     * Integer distance, separate from totalDistance, which is typed Object and can hold a value of
     * any type.
     */
    private Integer distance;
    /**
     * Kept as raw text; nothing here parses the value or checks its format.
     */
    private String createdTime;
    /**
     * Typed Object, so callers must inspect the runtime type or cast before using the value.
     */
    private Object totalTime;
    private Object totalDistance;

    /**
     * Returns 0 when no id has been set, because the field is primitive.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getLoadCreatedById() {
        return loadCreatedById;
    }

    public void setLoadCreatedById(Integer loadCreatedById) {
        this.loadCreatedById = loadCreatedById;
    }

    public Integer getLoadManagerUserId() {
        return loadManagerUserId;
    }

    public void setLoadManagerUserId(Integer loadManagerUserId) {
        this.loadManagerUserId = loadManagerUserId;
    }

    public Integer getLoadOwnerSubscriptionId() {
        return loadOwnerSubscriptionId;
    }

    public void setLoadOwnerSubscriptionId(Integer loadOwnerSubscriptionId) {
        this.loadOwnerSubscriptionId = loadOwnerSubscriptionId;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getLoadingMeters() {
        return loadingMeters;
    }

    public void setLoadingMeters(Double loadingMeters) {
        this.loadingMeters = loadingMeters;
    }

    public Boolean getExpress() {
        return express;
    }

    public void setExpress(Boolean express) {
        this.express = express;
    }

    public List<LoadFeature> getLoadFeatures() {
        return loadFeatures;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getLoadFeatures.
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

    public Integer getOwnPrice() {
        return ownPrice;
    }

    public void setOwnPrice(Integer ownPrice) {
        this.ownPrice = ownPrice;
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
     * Returns whatever object was stored, or null if nothing was.
     */
    public Object getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Object totalTime) {
        this.totalTime = totalTime;
    }

    public Object getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(Object totalDistance) {
        this.totalDistance = totalDistance;
    }

    public List<PickupItem> getPickupItems() {
        return pickupItems;
    }

    /**
     * Stores the caller's list reference the same way; passing null puts the field back in its
     * unset state.
     */
    public void setPickupItems(List<PickupItem> pickupItems) {
        this.pickupItems = pickupItems;
    }

    /**
     * Returns the stored list itself, so a caller adding to it changes this object's state.
     */
    public List<TruckType> getTruckTypes() {
        return truckTypes;
    }

    public void setTruckTypes(List<TruckType> truckTypes) {
        this.truckTypes = truckTypes;
    }
}

/*
 * Holds one truck's data as a mutable bean, with a getter and setter per field and no logic
 * between them. Two groups of fields coexist: package-private strings for company, rating, count
 * and dimension details that callers fill through setters, and @Expose fields named after server
 * JSON keys that Gson fills when reading a truck. A Gson built with
 * excludeFieldsWithoutExposeAnnotation reads and writes only the second group, while a default
 * Gson also maps the first group under their own field names.
 */
package com.fenlero.lms.domain.helpers;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckBrand;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TruckInfo {

    /**
     * Company and rating values are kept as strings, so any numeric formatting or parsing is left
     * to callers.
     */
    String logo;
    String avgRating;
    String companyName;
    String ownRating;
    String truckCount;
    String type;
    /**
     * Boxed Long, so an owner id that was never set reads back as null rather than zero.
     */
    Long truckOwnerId;


    /**
     * Dimensions and pallet count are strings, and truckTypeString is a plain text type label kept
     * apart from the structured truckTypes field below.
     */
    String width, height, weight,truckTypeString, pallets;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("plateNumber")
    private String plateNumber;
    /**
     * The JSON key truckType lands in this field, not in truckTypeString, because SerializedName
     * overrides the Java field name.
     */
    @Expose
    @SerializedName("truckType")
    private TruckType truckTypes ;
    @Expose
    @SerializedName("truckModel")
    private TruckModel truckModel;
    @Expose
    @SerializedName("truckBrand")
    private TruckBrand truckBrand;
    @Expose
    @SerializedName("loadingStatus")
    private String loadingStatus;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives here, such as a String, a
     * Double for a number or a map for an object, and callers must check the type before using it.
     */
    @Expose
    @SerializedName("truckStatus")
    private Object truckStatus;

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setOwnRating(String ownRating) {
        this.ownRating = ownRating;
    }

    public void setTruckCount(String truckCount) {
        this.truckCount = truckCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLogo() {
        return logo;
    }

    public String getAvgRating() {
        return avgRating;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getOwnRating() {
        return ownRating;
    }

    public String getTruckCount() {
        return truckCount;
    }

    public String getType() {
        return type;
    }


    public Long getTruckOwnerId() {
        return truckOwnerId;
    }

    public void setTruckOwnerId(Long truckOwnerId) {
        this.truckOwnerId = truckOwnerId;
    }

    public String getHeight() {
        return height;
    }

    public String getPallets() {
        return pallets;
    }

    /**
     * Returns the string label, not the TruckType object; getTruckTypes gives the deserialized
     * value.
     */
    public String getTruckType() {
        return truckTypeString;
    }

    public String getWeight() {
        return weight;
    }

    public String getWidth() {
        return width;
    }

    public void setTruckType(String truckTypeString) {
        this.truckTypeString = truckTypeString;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setPallets(String pallets) {
        this.pallets = pallets;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public Integer getId() {
        return id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public TruckType getTruckTypes() {
        return truckTypes;
    }

    public TruckModel getTruckModel() {
        return truckModel;
    }

    public TruckBrand getTruckBrand() {
        return truckBrand;
    }

    public String getLoadingStatus() {
        return loadingStatus;
    }

    public Object getTruckStatus() {
        return truckStatus;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setTruckTypes(TruckType truckTypes) {
        this.truckTypes = truckTypes;
    }

    public void setTruckModel(TruckModel truckModel) {
        this.truckModel = truckModel;
    }

    public void setTruckBrand(TruckBrand truckBrand) {
        this.truckBrand = truckBrand;
    }

    public void setLoadingStatus(String loadingStatus) {
        this.loadingStatus = loadingStatus;
    }

    public void setTruckStatus(Object truckStatus) {
        this.truckStatus = truckStatus;
    }
}

/*
 * Holds the reference lists that a server sends in one lookups payload, which Gson fills by
 * matching each JSON key to a field. Every field starts null and stays null when its key is
 * missing from the JSON, so callers must check before iterating. Lombok's @Data supplies the
 * getters, setters, equals, hashCode and toString. The empty injectable constructor lets Dagger
 * build an instance whose fields are all still null.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadPackageType;
import com.fenlero.lms.domain.model.lookup.Role;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckFeature;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.inject.Inject;

import lombok.Data;

@Data
public class Lookups {

    @Expose
    @SerializedName("packages")
    private List<Package> packages = null;

    @SerializedName("plans")
    @Expose
    private List<Plan> plans = null;

    @SerializedName("countries")
    @Expose
    private List<Country> countries = null;

    @SerializedName("features")
    @Expose
    private List<Feature> features = null;

    /**
     * The JSON key trucksTypes maps to vehiclesTypes, so renaming the field is harmless but
     * changing the string breaks the mapping.
     */
    @SerializedName("trucksTypes")
    @Expose
    private List<TruckType> vehiclesTypes = null;

    /**
     * The key trucksBrands maps to vehiclesBrands in the same way.
     */
    @SerializedName("trucksBrands")
    @Expose
    private List<VehiclesBrand> vehiclesBrands = null;

    @SerializedName("certifications")
    @Expose
    private List<Certification> certifications = null;

    @SerializedName("languages")
    @Expose
    private List<Language> languages = null;

    @SerializedName("unloadingTimes")
    @Expose
    private List<UnloadingTime> unloadingTimes = null;

    @SerializedName("subscriptionRejectReasons")
    @Expose
    private List<SubscriptionRejectReason> subscriptionRejectReasons = null;

    @SerializedName("bidRejectReasons")
    @Expose
    private List<BidRejectReason> bidRejectReasons = null;

    @SerializedName("orderCancelReasons")
    @Expose
    private List<OrderCancelReason> orderCancelReasons = null;

    @SerializedName("termsAndConditions")
    @Expose
    private List<TermsAndCondition> termsAndConditions = null;

    @SerializedName("licenseTypes")
    @Expose
    private List<LicenseType> licenseTypes = null;

    @Expose
    @SerializedName("equipments")
    private List<Equipment> equipments = null;

    @Expose
    @SerializedName("loadFeatures")
    private List<LoadFeature> loadFeatures = null;

    @Expose
    @SerializedName("loadPackageTypes")
    private List<LoadPackageType> loadPackageTypes = null;

    @Expose
    @SerializedName("truckFeatures")
    private List<TruckFeature> truckFeatures = null;

    @Expose
    @SerializedName("hmLc")
    private List<Hmlc> hmLc = null;

    @Expose
    @SerializedName("roles")
    private List<Role> roles = null;

    /**
     * This is the only field holding a single object rather than a list.
     */
    @Expose
    @SerializedName("minApplicationsVersions")
    private MinApplicationsVersions minApplicationsVersions = null;

    /**
     * Dagger calls this no-argument constructor to create an instance.
     */
    @Inject
    public Lookups(){}

}

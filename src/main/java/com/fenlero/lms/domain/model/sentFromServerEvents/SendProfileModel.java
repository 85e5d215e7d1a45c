/*
 * Holds a company profile received in a server-sent event, mapping each JSON key to a field
 * through Gson's SerializedName names while Lombok generates the accessors, equals, hashCode,
 * toString and both constructors. Every field carries Expose, so none is dropped when Gson is
 * built to skip fields lacking that annotation. Keys missing from the JSON leave their fields
 * null.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents;

import com.fenlero.lms.domain.model.account.Contact;
import com.fenlero.lms.domain.model.account.SubscriptionPackage;
import com.fenlero.lms.domain.model.account.SubscriptionPlan;
import com.fenlero.lms.domain.model.account.SubscriptionStatus;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Certification;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Language;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data

@AllArgsConstructor
@NoArgsConstructor
public  class  SendProfileModel{
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Object-typed fields hold whatever Gson builds for the JSON value, such as a String, a Double
     * for any number, or a map for a nested object, so readers must check the runtime type before
     * casting.
     */
    @Expose
    @SerializedName("ceoFirstName")
    private Object ceoFirstName;

    @Expose
    @SerializedName("ceoLastName")
    private Object ceoLastName;

    @Expose
    @SerializedName("companyName")
    private String companyName;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("subscriptionStatus")
    private SubscriptionStatus subscriptionStatus;

    @Expose
    @SerializedName("subscriptionPackage")
    private SubscriptionPackage subscriptionPackage;

    @Expose
    @SerializedName("subscriptionPlan")
    private SubscriptionPlan subscriptionPlan;

    @Expose
    @SerializedName("contact")
    private Contact contact;

    @Expose
    @SerializedName("taxNumber")
    private String taxNumber;

    @Expose
    @SerializedName("vatNumber")
    private Object vatNumber;

    @Expose
    @SerializedName("email")
    private Object email;

    @Expose
    @SerializedName("rating")
    private Object rating;

    /**
     * The key string must match the JSON exactly; renaming the field is harmless, but editing this
     * string leaves the field null without any error.
     */
    @Expose
    @SerializedName("commerecialRegisterNo")
    private Object commerecialRegisterNo;

    @Expose
    @SerializedName("registerCourtCity")
    private Object registerCourtCity;

    /**
     * Boolean wrapper fields stay null when the key is absent, so unboxing them straight into a
     * boolean throws a NullPointerException.
     */
    @Expose
    @SerializedName("regulatedAgent")
    private Boolean regulatedAgent;

    @Expose
    @SerializedName("certifications")
    private List<Certification> certifications;

    /**
     * The explicit null matches the default, so both the no-args constructor and an absent key
     * leave this list null rather than empty.
     */
    @Expose
    @SerializedName("languages")
    private List<Language> languages = null;

    @Expose
    @SerializedName("features")
    private List<Feature> features = null;

    @Expose
    @SerializedName("truckTypes")
    private List<Object> truckTypes = null;

    /**
     * currentTruckCount is a String while numberOfTrucks is an Integer, so the two counts need
     * converting before they can be compared.
     */
    @Expose
    @SerializedName("currentTruckCount")
    private String currentTruckCount;

    @Expose
    @SerializedName("hideDriverInfo")
    private Boolean hideDriverInfo;

    @Expose
    @SerializedName("gpsRequired")
    private Boolean gpsRequired;

    @Expose
    @SerializedName("numberOfTrips")
    private Integer numberOfTrips;

    @Expose
    @SerializedName("myPreviousRating")
    private Object myPreviousRating;

    @Expose
    @SerializedName("myPreviousRatingTrips")
    private Integer myPreviousRatingTrips;

    @Expose
    @SerializedName("completedOrdersCount")
    private Integer completedOrdersCount;

    @Expose
    @SerializedName("certified")
    private Boolean certified;

    @Expose
    @SerializedName("hasLicense")
    private Boolean hasLicense;

    @Expose
    @SerializedName("insuranceConfirmed")
    private Boolean insuranceConfirmed;

    @Expose
    @SerializedName("warehouseAvailable")
    private Boolean warehouseAvailable;

    @Expose
    @SerializedName("companyLanguages")
    private List<Object> companyLanguages = null;

    @Expose
    @SerializedName("availableTruckTypes")
    private List<Object> availableTruckTypes = null;

    @Expose
    @SerializedName("numberOfTrucks")
    private Integer numberOfTrucks;

    /**
     * Like the other Object fields, a numeric reviewsSum arrives as a Double, not an Integer.
     */
    @Expose
    @SerializedName("reviewsSum")
    private Object reviewsSum;

    @Expose
    @SerializedName("documentsTypes")
    private Object documentsTypes;
}

/*
 * Gson model of the subscription delivered with a logged-in user, combining company data, Contact,
 * BillingSettings, the package, plans and lookup lists. Every field carries @Expose and a
 * SerializedName equal to its own name, so the mapping holds whether or not Gson filters on
 * @Expose. isVerified is its one piece of logic.
 */
package com.fenlero.lms.domain.model.account;

import com.fenlero.lms.domain.model.lookup.Language;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Certification;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * The subscription as it comes with the logged-in user.
 */
@Data
public class SubscriptionLogin {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("companyName")
    private String companyName;
    @Expose
    @SerializedName("ceoFirstName")
    private String ceoFirstName;
    @Expose
    @SerializedName("ceoLastName")
    private String ceoLastName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("taxNumber")
    private String taxNumber;
    @Expose
    @SerializedName("vatNumber")
    private String vatNumber;
    @Expose
    @SerializedName("commerecialRegisterNo")
    private String commerecialRegisterNo;
    /**
     * logo, createdTime, modifiedTime and documentsTypes are typed Object, so Gson fills them with
     * whatever JSON arrives: a map, a list, a string, a Double for any number, or null.
     */
    @Expose
    @SerializedName("logo")
    private Object logo;
    @Expose
    @SerializedName("createdTime")
    private Object createdTime;
    @Expose
    @SerializedName("modifiedTime")
    private Object modifiedTime;
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;
    /**
     * rating is a boxed Float and is null when the field is missing, so unboxing it unchecked can
     * throw.
     */
    @Expose
    @SerializedName("rating")
    private Float rating;
    @Expose
    @SerializedName("requiredGps")
    private Boolean requiredGps;
    @Expose
    @SerializedName("currentTruckCount")
    private Integer currentTruckCount;
    @Expose
    @SerializedName("documentsTypes")
    private Object documentsTypes;
    @Expose
    @SerializedName("contact")
    private Contact contact;
    @Expose
    @SerializedName("billingSettings")
    private BillingSettings billingSettings;
    @Expose
    @SerializedName("subscriptionPackage")
    private SubscriptionPackage subscriptionPackage;
    @Expose
    @SerializedName("subscriptionPlan")
    private List<SubscriptionPlan> subscriptionPlan;
    @Expose
    @SerializedName("certifications")
    private List<Certification> certifications;
    @Expose
    @SerializedName("languages")
    private List<Language> languages;
    @Expose
    @SerializedName("features")
    private List<Feature> features;
    /**
     * A JSON value matching no DocumentsStatus constant is read as null by Gson's enum handling.
     */
    @Expose
    @SerializedName("subDocsStatus")
    private Subscription.DocumentsStatus subDocsStatus;

    /**
     * Only VERIFIED documents count as verified; a missing status does not.
     */
    public boolean isVerified() {
        // Calling equals on the constant keeps a null status from throwing; null and every status
        // but VERIFIED give false.
        return Subscription.DocumentsStatus.VERIFIED.equals(subDocsStatus);
    }
}

/*
 * Carries a user's editable profile for Gson mapping, with each field tied to its JSON key by
 * @SerializedName. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import com.fenlero.lms.domain.model.account.Contact;
import com.fenlero.lms.domain.model.account.SubscriptionLogin;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Language;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.LicenseType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetProfileEditUserModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("jobTitle")
    @Expose
    private String jobTitle;
    /**
     * Status and type are kept as raw strings, and this class enforces no allowed values, so any
     * text in the JSON is accepted.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Boxed so that a missing key stays null, which is different from an explicit false.
     */
    @SerializedName("available")
    @Expose
    private Boolean available;
    @SerializedName("picture")
    @Expose
    private String picture;
    @SerializedName("contact")
    @Expose
    private Contact contact;
    @SerializedName("licenseType")
    @Expose
    private LicenseType licenseType;
    @SerializedName("language")
    @Expose
    private Language language;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("subscription")
    @Expose
    private SubscriptionLogin subscription;
    /**
     * The time zone is a plain string that this class neither parses nor checks.
     */
    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("password")
    @Expose
    private String password;

}

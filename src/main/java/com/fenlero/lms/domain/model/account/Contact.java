/*
 * Address and phone details, used by both the sign-up Account and the logged-in SubscriptionLogin;
 * every field is text except country, which is a lookup Country object.
 */
package com.fenlero.lms.domain.model.account;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Contact {

    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("zipCode")
    private String zipCode;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * country is nested in the JSON as a whole Country object, not as a code string.
     */
    @Expose
    @SerializedName("country")
    private Country country;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("fax")
    private String fax;
    @Expose
    @SerializedName("hotline")
    private String hotline;
    @Expose
    @SerializedName("website")
    private String website;
}

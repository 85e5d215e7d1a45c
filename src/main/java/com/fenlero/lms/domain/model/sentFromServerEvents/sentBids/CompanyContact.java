/*
 * Maps a company's contact details as six free-form strings: address, city, mobile, fax, hotline
 * and website. No format is checked, so any string, or null for a missing key, is kept as given.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentBids;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CompanyContact {

    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("city")
    private String city;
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

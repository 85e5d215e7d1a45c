/*
 * Holds the minimum Android version as a raw string. No version parsing or comparison happens
 * here.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MinApplicationsVersions {

    @Expose
    @SerializedName("minValidAndroidSedVersion")
    private String minValidAndroidSedVersion;
}

/*
 * Holds only the time zone and country from a user's profile for Gson mapping, while Lombok adds
 * accessors, both constructors and a builder for creating instances.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import com.fenlero.lms.domain.model.lookup.Country;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class GetProfileEditUserPreferenceModel {

    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    @SerializedName("country")
    @Expose
    private Country country;

}

/*
 * Refers to a trip route by id alone, null when the key is absent.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentSearchLoadAvailable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TripRoute {

    @Expose
    @SerializedName("id")
    private Integer id;
}

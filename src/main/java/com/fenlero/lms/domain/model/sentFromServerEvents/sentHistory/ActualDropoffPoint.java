/*
 * Keeps the actual dropoff toTime as the raw string from JSON, with no parsing.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ActualDropoffPoint {

    @Expose
    @SerializedName("toTime")
    private String toTime;
}

/*
 * Maps two integer values, addingNewParks and updatingParksStatus, from JSON. Either stays null if
 * the key is omitted.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentAward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SentAward {

    @Expose
    @SerializedName("addingNewParks")
    private Integer addingNewParks;
    @Expose
    @SerializedName("updatingParksStatus")
    private Integer updatingParksStatus;
}

/*
 * Maps one bid rejection reason as an id and value pair from the lookup JSON.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BidRejectReason {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("value")
    private String value;
}

/*
 * Maps a load id and company name. The compnyName field keeps the JSON key's spelling and is
 * untyped.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SendUnReviewed {

    @Expose
    @SerializedName("loadId")
    private Integer loadId;
    @Expose
    @SerializedName("compnyName")
    private Object compnyName;
}

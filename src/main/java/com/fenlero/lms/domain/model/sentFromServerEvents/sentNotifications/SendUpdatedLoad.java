/*
 * Pairs the original load with its updated form, both mapped from one JSON object under separate
 * keys.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SendUpdatedLoad {

    @Expose
    @SerializedName("originalLoad")
    private OriginalLoad originalLoad;
    @Expose
    @SerializedName("updatedLoad")
    private UpdatedLoad updatedLoad;
}

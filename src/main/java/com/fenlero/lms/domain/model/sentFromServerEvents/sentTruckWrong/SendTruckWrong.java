/*
 * Wraps only a truck id, null when the key is missing from JSON.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckWrong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SendTruckWrong {

    @Expose
    @SerializedName("id")
    private Integer id;
}

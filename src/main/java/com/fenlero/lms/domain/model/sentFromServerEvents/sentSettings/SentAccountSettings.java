/*
 * Holds only the account settings id. A missing key leaves it null.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SentAccountSettings {

    @Expose
    @SerializedName("id")
    private Integer id;
}

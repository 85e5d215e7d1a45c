/*
 * Subscription package reference holding a numeric id and a display name, both nullable.
 */
package com.fenlero.lms.domain.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SubscriptionPackage {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
}

/*
 * Billing options of a subscription: a day range given by fromDay and toDay, and whether bills go
 * out by email; all three are nullable boxed types.
 */
package com.fenlero.lms.domain.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BillingSettings {

    @Expose
    @SerializedName("fromDay")
    private Integer fromDay;
    @Expose
    @SerializedName("toDay")
    private Integer toDay;
    @Expose
    @SerializedName("billingByEmail")
    private Boolean billingByEmail;
}

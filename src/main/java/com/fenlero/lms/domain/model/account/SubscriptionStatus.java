/*
 * Subscription verification status as Gson reads it, with each field bound to the JSON key of the
 * same name; Lombok generates accessors, equality and toString.
 */
package com.fenlero.lms.domain.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class SubscriptionStatus {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("createdTime")
    private String createdTime;
    @Expose
    @SerializedName("otherRejectReason")
    private String otherRejectReason;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("verificationText")
    private String verificationText;
    /**
     * Typed Object, so any JSON shape for the reject reason is kept as Gson parsed it.
     */
    @Expose
    @SerializedName("rejectReason")
    private Object rejectReason;
}

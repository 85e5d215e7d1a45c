/*
 * One plan line of a subscription: the lookup Plan, current and planned truck counts, total fees,
 * and start and end times.
 */
package com.fenlero.lms.domain.model.account;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Plan;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SubscriptionPlan {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("plan")
    private Plan plan;
    @Expose
    @SerializedName("currentTruckCount")
    private Integer currentTruckCount;
    @Expose
    @SerializedName("plannedTruckCount")
    private Integer plannedTruckCount;
    @Expose
    @SerializedName("totalFees")
    private Double totalFees;
    /**
     * startTime and endTime stay raw strings; nothing here parses them into dates.
     */
    @Expose
    @SerializedName("startTime")
    private String startTime;
    @Expose
    @SerializedName("endTime")
    private String endTime;
}

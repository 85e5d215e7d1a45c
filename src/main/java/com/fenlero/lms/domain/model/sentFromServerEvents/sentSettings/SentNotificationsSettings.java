/*
 * Maps notification settings: an id and three switches for new-load email, empty-truck email and
 * sound. The switches are Boolean, so an absent key yields null, not false.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SentNotificationsSettings {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("emailNewLoad")
    private Boolean emailNewLoad;
    @Expose
    @SerializedName("emailEmptyTruck")
    private Boolean emailEmptyTruck;
    @Expose
    @SerializedName("acousticNotification")
    private Boolean acousticNotification;
}

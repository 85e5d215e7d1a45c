/*
 * Settings id with three nullable flags: acoustic alerts, empty-truck emails and new-load emails.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getSettings;

import lombok.Data;

@Data
public class GetNotificationsSettings {

    private Integer id;
    private Boolean acousticNotification;
    private Boolean emailEmptyTruck;
    private Boolean emailNewLoad;
}

/*
 * Holds a device token with its receiver type, subscription id and user id.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import lombok.Data;

@Data
public class GetFireBase {

    private Integer subscriptionId;
    private String deviceToken;
    private String receiverType;
    private Integer userId;
}

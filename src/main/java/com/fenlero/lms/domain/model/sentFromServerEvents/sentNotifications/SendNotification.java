/*
 * Plain data holder for one notification record, with ids, flags, timestamps, message text, sender
 * details and user credentials. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString over every field.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications;

import lombok.Data;

@Data
public class SendNotification {
    private Long id;
    private String notificationType;
    private Integer loadId;
    private Integer bidId;
    /**
     * Unlike the other ids, orderId is typed Object, so callers must check its runtime type before
     * using it as a number or a string.
     */
    private Object orderId;
    private Boolean readed;
    private Integer userId;
    private Integer subscriptionId;
    private Long createdTimeLong;
    private Boolean actionTaken;
    private Integer ownerUserId;
    private String contents;
    private String senderName;
    private String companyName;
    private String myEmail;
    private String myPassword;
    private Integer myId;
    private Integer recipientId;
    private String dialogueId;
    private String createdTime;

}

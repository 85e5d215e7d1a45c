/*
 * Holds one history entry as a plain data record: identifiers, status strings, four LocaleDate
 * timestamps, and the linked Bid and Load. Lombok's @Data generates its accessors, equals,
 * hashCode and toString, and the class has no logic of its own.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory;

import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.Bid;

import lombok.Data;

@Data
public class SendHistory {

    private Integer id;
    private String cmrThirdEmail;
    private LocaleDate creationDateTime;
    private LocaleDate startDateTime;
    private LocaleDate endDateTime;
    private LocaleDate lastModificationDateTime;
    private String loadOwnerContactPersonPhone;
    private String orderSource;
    private String orderStatus;
    private Bid bid;
    private Load load;
    private Integer terminationDays;
    private Integer actionUserId;
    private String reason;
    private Integer carrierId;
    /**
     * scope and recievedBy are typed Object, so they take a value of any shape and callers must
     * cast or inspect it.
     */
    private Object scope;
    private Object recievedBy;
    private String endBy;

}

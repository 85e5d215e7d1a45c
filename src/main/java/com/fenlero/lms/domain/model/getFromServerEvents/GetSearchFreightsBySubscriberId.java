/*
 * Wraps one subscriber id behind a hand-written getter.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import lombok.Data;

@Data
public class GetSearchFreightsBySubscriberId {

    private Integer sSubscriberId;

    /**
     * Lombok skips its own getter, as this name matches getSSubscriberId ignoring case.
     */
    public Integer getsSubscriberId() {
        return sSubscriberId;
    }
}

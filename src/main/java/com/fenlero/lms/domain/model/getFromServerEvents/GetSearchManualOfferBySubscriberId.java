/*
 * Wraps one subscriber id, with Lombok accessors, both constructors and a builder ending in
 * create().
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(builderClassName = "Builder", buildMethodName = "create")
public class GetSearchManualOfferBySubscriberId {

    private Integer sSubscriberId;

    /**
     * Lombok adds no getSSubscriberId, since this name matches it ignoring case; the builder
     * method stays sSubscriberId(...).
     */
    public Integer getsSubscriberId() {
        return sSubscriberId;
    }

    public static class Builder {

        public Builder() {
        }
    }
}

/*
 * Immutable holder of one subscriber id that can only be made through its nested builder, because
 * the constructor is private.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import lombok.Getter;

@Getter
public class GetProfileBySubscriberId {

    private final String subscriberId;

    private GetProfileBySubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public static class Builder {

        private String id;

        public Builder() {
        }

        /**
         * The id of the subscription whose profile is asked for.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Each call returns a new instance; if id was never set, subscriberId is null.
         */
        public GetProfileBySubscriberId create() {
            return new GetProfileBySubscriberId(id);
        }
    }
}

package com.fenlero.lms.subscribe.exception;

/**
 * The subscription request answered with a subscriber id that is empty or not numeric.
 */
public class InvalidSubscriptionResponse extends RuntimeException {

    public InvalidSubscriptionResponse(String message) {
        super(message);
    }
}

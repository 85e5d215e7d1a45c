/*
 * Empty class in the assign package; declares no fields or methods.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAssign;

public class Bid {
}

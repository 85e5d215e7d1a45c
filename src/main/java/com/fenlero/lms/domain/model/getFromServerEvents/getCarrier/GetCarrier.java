/*
 * Declares nothing, so an instance carries no data at all.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getCarrier;

public class GetCarrier {
}

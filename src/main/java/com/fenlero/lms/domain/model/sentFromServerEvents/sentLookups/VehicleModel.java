package com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups;

/**
 * Vehicle model of the server lookups; its fields live in lookup.VehicleModel.
 */
public class VehicleModel extends com.fenlero.lms.domain.model.lookup.VehicleModel {
}

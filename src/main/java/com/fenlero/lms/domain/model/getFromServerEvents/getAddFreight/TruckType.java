package com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight;

/**
 * The truck type as the freight screens and lookups name it; it carries the same fields as the load's
 * TruckType, so either can be handed where the load's one is expected.
 */
public class TruckType extends com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType {
}

package com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups;

/**
 * Plan of the server lookups; its fields live in lookup.Plan.
 */
public class Plan extends com.fenlero.lms.domain.model.lookup.Plan {
}

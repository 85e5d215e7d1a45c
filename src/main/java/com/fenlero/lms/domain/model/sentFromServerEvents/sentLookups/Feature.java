package com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups;

/**
 * Feature of the server lookups; its fields live in lookup.Feature.
 */
public class Feature extends com.fenlero.lms.domain.model.lookup.Feature {
}

package com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups;

/**
 * Country of the server lookups; its fields live in lookup.Country.
 */
public class Country extends com.fenlero.lms.domain.model.lookup.Country {
}

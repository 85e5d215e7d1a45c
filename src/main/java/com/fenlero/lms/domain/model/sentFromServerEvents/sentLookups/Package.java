package com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups;

/**
 * Package of the server lookups; its fields live in lookup.Package.
 */
public class Package extends com.fenlero.lms.domain.model.lookup.Package {
}

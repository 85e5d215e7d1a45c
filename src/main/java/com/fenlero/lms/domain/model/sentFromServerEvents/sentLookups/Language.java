package com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups;

/**
 * Language of the server lookups; its fields live in lookup.Language.
 */
public class Language extends com.fenlero.lms.domain.model.lookup.Language {
}

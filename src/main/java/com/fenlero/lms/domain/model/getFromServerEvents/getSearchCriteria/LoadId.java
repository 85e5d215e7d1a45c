/*
 * Empty class with no fields or methods declared.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria;

public class LoadId {
}

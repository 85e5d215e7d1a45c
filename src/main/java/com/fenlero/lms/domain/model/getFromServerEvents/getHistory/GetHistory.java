/*
 * Empty class in the history package with no members.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getHistory;

public class GetHistory {
}

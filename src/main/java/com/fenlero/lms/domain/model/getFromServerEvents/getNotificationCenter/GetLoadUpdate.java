/*
 * Empty class in the notification package with no members.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getNotificationCenter;

public class GetLoadUpdate {
}

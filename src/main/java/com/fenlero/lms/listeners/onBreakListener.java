/*
 * Two callbacks taking the same user id, job id, message, type and GeoPoint location, one for a
 * break and one for ending it.
 */
package com.fenlero.lms.listeners;

import com.google.firebase.firestore.GeoPoint;

public interface onBreakListener {
    void updateAll(String userId,String jobId,String message,String type , GeoPoint location);
    void updateAllEndingBreak(String userId,String jobId,String message,String type , GeoPoint location);
}

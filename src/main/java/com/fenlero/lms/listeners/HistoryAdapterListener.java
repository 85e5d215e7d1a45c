/*
 * One callback, handed the SendHistory of the row that was tapped.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.SendHistory;

/**
 * A history row tapped.
 */
public interface HistoryAdapterListener {

    void onHistoryClicked(SendHistory history);
}

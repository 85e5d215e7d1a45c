/*
 * Callbacks for the actions on a received load row, each handed that row's SendSearchLoad.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

/**
 * Actions on a received load row.
 */
public interface ReceivedLoadsAdapterListener {

    /**
     * Accepting and rejecting an offer are separate calls.
     */
    void onAcceptOffer(SendSearchLoad load);

    void onRejectOffer(SendSearchLoad load);

    void onConfirm(SendSearchLoad load);

    void onNavigate(SendSearchLoad load);

    void onShowDetails(SendSearchLoad load);
}

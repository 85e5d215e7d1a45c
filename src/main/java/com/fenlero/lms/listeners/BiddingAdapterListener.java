package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

/**
 * Actions on a load row of the market list.
 */
public interface BiddingAdapterListener {

    void oBiddingClicked(SendSearchLoad load);

    void onClicked(SendSearchLoad load);

    void onViewRoute(SendSearchLoad load);
}

/*
 * Callbacks an implementer receives for the actions on one bid row; every method is handed that
 * row's SendSearchBid and returns nothing.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;

/**
 * Actions on a bid row of a load.
 */
public interface BidsAdapterListener {

    void oBiddingClicked(SendSearchBid sendSearchBid);

    /**
     * Accept and reject arrive as separate calls, so each outcome gets its own handler.
     */
    void oBiddingAccept(SendSearchBid sendSearchBid);

    void oBiddingReject(SendSearchBid sendSearchBid);

    void oBiddingCancel(SendSearchBid sendSearchBid);

    void oBiddingEdit(SendSearchBid sendSearchBid);

    void oBiddingEnd(SendSearchBid sendSearchBid);

    void oBiddingChat(SendSearchBid sendSearchBid);

    void oBiddingCall(SendSearchBid sendSearchBid);

    void oBiddingMore(SendSearchBid sendSearchBid);

    void oCallManger(SendSearchBid sendSearchBid);

    void oViewRoute(SendSearchBid sendSearchBid);
}

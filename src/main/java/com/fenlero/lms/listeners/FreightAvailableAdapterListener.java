/*
 * Callbacks for a list of available freight, each passing the SendSearchLoad acted on. It shares
 * several method names with FreightAdapterListener without extending it, so a class implementing
 * both supplies each shared method once for both.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

public interface FreightAvailableAdapterListener {

    void onUnAssignClicked(SendSearchLoad sendSearchLoad);

    void onPostClicked(SendSearchLoad sendSearchLoad);

    void onClicked(SendSearchLoad sendSearchLoad);

    void onViewBidsClicked(SendSearchLoad sendSearchLoad);

    void onAssignClicked(SendSearchLoad sendSearchLoad);

    void onViewOrderClicked(SendSearchLoad sendSearchLoad);

    void onChat(SendSearchLoad sendSearchLoad);

    void onStartClicked(SendSearchLoad sendSearchLoad);

    void onCall(SendSearchLoad sendSearchLoad);

    void onUpdateClicked(SendSearchLoad sendSearchLoad);

    void onViewDetailsClicked(SendSearchLoad sendSearchLoad);

    void onTrip(SendSearchLoad sendSearchLoad);

    void onTrack(SendSearchLoad sendSearchLoad);

    void onConfirm(SendSearchLoad sendSearchLoad);

    void onNavigate(SendSearchLoad sendSearchLoad);
}

/*
 * Callbacks a freight list adapter raises for user actions on a load, each receiving the
 * SendSearchLoad of the row acted on, with the implementer deciding what each action does.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

public interface FreightAdapterListener {

    void viewOnMap(SendSearchLoad sendSearchLoad);

    /**
     * The only callback that also passes an int, pos, alongside the load.
     */
    void onDelete(SendSearchLoad sendSearchLoad, int pos);

    void onClicked(SendSearchLoad sendSearchLoad);

    void onViewBidsClicked(SendSearchLoad sendSearchLoad);

    void onAssignClicked(SendSearchLoad sendSearchLoad);

    void onEditLoad(SendSearchLoad sendSearchLoad);

    void onUnAssignClicked(SendSearchLoad sendSearchLoad);

    void onPostClicked(SendSearchLoad sendSearchLoad);

    void onCancelPosting(SendSearchLoad sendSearchLoad);

    void onViewOrderClicked(SendSearchLoad sendSearchLoad);

    void onStartDriverClicked(SendSearchLoad sendSearchLoad);

    void onChat(SendSearchLoad sendSearchLoad);

    void onStartClicked(SendSearchLoad sendSearchLoad);

    void onCancelShipment(SendSearchLoad sendSearchLoad);

    void onRequestChangesInTerms(SendSearchLoad sendSearchLoad);

    void onEndBid(SendSearchLoad sendSearchLoad);

    void onCancelSentRequest(SendSearchLoad sendSearchLoad);

    void onActivateBid(SendSearchLoad sendSearchLoad);

    void onCall(SendSearchLoad sendSearchLoad);

    void onUpdateClicked(SendSearchLoad sendSearchLoad);

    void onViewDetailsClicked(SendSearchLoad sendSearchLoad);

    /**
     * Like the others, it returns nothing, so results must flow back through the implementer's own
     * state.
     */
    void onSendToExternal(SendSearchLoad sendSearchLoad);
}

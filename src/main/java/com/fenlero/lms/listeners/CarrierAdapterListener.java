/*
 * Callbacks for the actions on one carrier row, each handed that row's SendSearchCarrier.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;

/**
 * Actions on a carrier row.
 */
public interface CarrierAdapterListener {

    void oCrraierClicked(SendSearchCarrier carrier);

    void oCarrierChat(SendSearchCarrier carrier);

    /**
     * Three separate assign callbacks follow, so an implementer handles each assign variant on its
     * own.
     */
    void oCarrierAssignNew(SendSearchCarrier carrier);

    void oCarrierAssignSaved(SendSearchCarrier carrier);

    void oCarrierAssignAfterLoadAdds(SendSearchCarrier carrier);

    void oCarrierAddToBlackList(SendSearchCarrier carrier);
}

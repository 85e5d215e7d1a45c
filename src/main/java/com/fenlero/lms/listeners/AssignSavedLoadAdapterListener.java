package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;

/**
 * A saved load picked to be assigned to a carrier.
 */
public interface AssignSavedLoadAdapterListener {

    void onSavedLoadSelectedToAssign(SendSearchLoad load, SendSearchCarrier carrier);
}

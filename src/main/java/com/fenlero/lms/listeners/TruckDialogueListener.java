package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;

/**
 * A truck type chosen in its dialogue.
 */
public interface TruckDialogueListener {

    void typeClicked(TruckType type);
}

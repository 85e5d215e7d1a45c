package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.VehicleType;

/**
 * A vehicle type chosen in its dialogue.
 */
public interface TypeDialogueListener {

    void typeClicked(VehicleType type);
}

package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.VehicleModel;

/**
 * A vehicle model chosen in its dialogue.
 */
public interface ModelDialogueListener {

    void modelClicked(VehicleModel model);
}

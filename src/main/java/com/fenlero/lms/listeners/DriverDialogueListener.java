package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.Driver;

/**
 * A driver chosen in the drivers dialogue.
 */
public interface DriverDialogueListener {

    void driverClicked(Driver driver);
}

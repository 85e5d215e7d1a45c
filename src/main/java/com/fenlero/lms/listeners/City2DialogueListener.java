package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.City;

/**
 * A city chosen in the city dialogue.
 */
public interface City2DialogueListener {

    void cityClicked(City city);
}

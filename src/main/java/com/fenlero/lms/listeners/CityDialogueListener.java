package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.City;

/**
 * A city chosen in the city dialogue.
 */
public interface CityDialogueListener {

    void cityClicked(City city);
}

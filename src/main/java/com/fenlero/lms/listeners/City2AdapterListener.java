package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.City;

/**
 * A city row tapped.
 */
public interface City2AdapterListener {

    void onCityClicked(City city);
}

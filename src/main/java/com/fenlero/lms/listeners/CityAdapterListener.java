package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.City;

/**
 * A city row tapped.
 */
public interface CityAdapterListener {

    void onCityClicked(City city);
}

package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.Country;

/**
 * A country row tapped.
 */
public interface CountryAdapterListener {

    void onCountryClicked(Country country);
}

package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.Country;

/**
 * A country chosen in the country dialogue.
 */
public interface CountryDialogueListener {

    void countryClicked(Country country);
}

package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;

/**
 * A country chosen in the country dialogue.
 */
public interface CountryDialogueListener2 {

    void countryClicked(Country country);
}

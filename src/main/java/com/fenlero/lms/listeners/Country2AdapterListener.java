/*
 * Single callback taking the sentLookups Country, not the lookup package's Country.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;

/**
 * A country row tapped.
 */
public interface Country2AdapterListener {

    void onCountryClicked(Country country);
}

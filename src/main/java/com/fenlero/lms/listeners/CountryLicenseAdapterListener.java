package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.Country;

/**
 * A licence country row tapped.
 */
public interface CountryLicenseAdapterListener {

    void onCountryClicked(Country country);
}

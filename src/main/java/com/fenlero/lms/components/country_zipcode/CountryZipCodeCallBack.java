package com.fenlero.lms.components.country_zipcode;

import com.fenlero.lms.domain.model.lookup.City;

import java.util.List;

/**
 * Receives the cities found for a zip code.
 */
public interface CountryZipCodeCallBack {

    void citiesCompleted(List<City> cities);
}

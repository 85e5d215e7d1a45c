// Stand-in for the HERE SDK (not served here): the address of a place from the place list.
package com.here.android.mpa.search;

import java.util.Locale;

public class Address {

    private final String text;
    private final String city;
    private final String countryCode;
    private final String postalCode;

    Address(String text, String city, String countryCode, String postalCode) {
        this.text = text;
        this.city = city;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
    }

    /** The whole address as one line (the place's label). */
    public String getText() {
        return text;
    }

    public String getCity() {
        return city;
    }

    /** ISO 3166 alpha-3 code, e.g. DEU. */
    public String getCountryCode() {
        return countryCode;
    }

    /** English country name derived from the code. */
    public String getCountryName() {
        if (countryCode == null) {
            return "";
        }
        for (String iso2 : Locale.getISOCountries()) {
            Locale l = new Locale("", iso2);
            if (l.getISO3Country().equalsIgnoreCase(countryCode) || iso2.equalsIgnoreCase(countryCode)) {
                return l.getDisplayCountry(Locale.ENGLISH);
            }
        }
        return countryCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /** The place list holds towns, not streets. */
    public String getStreet() {
        return "";
    }

    public String getCounty() {
        return "";
    }

    public String getDistrict() {
        return "";
    }
}

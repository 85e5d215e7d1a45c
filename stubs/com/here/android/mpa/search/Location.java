// Stand-in for the HERE SDK (not served here): a place from the place list, with its address and coordinate.
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;

public class Location {

    private final Address address;
    private final GeoCoordinate coordinate;

    Location(Address address, GeoCoordinate coordinate) {
        this.address = address;
        this.coordinate = coordinate;
    }

    public Address getAddress() {
        return address;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    @Override
    public String toString() {
        return address.getText() + " (" + coordinate + ")";
    }
}

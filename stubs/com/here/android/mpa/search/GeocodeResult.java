// Stand-in for the HERE SDK (not served here): one answer of a GeocodeRequest.
package com.here.android.mpa.search;

public class GeocodeResult {

    private final Location location;

    GeocodeResult(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}

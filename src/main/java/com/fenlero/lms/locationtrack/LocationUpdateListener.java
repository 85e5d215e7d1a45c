package com.fenlero.lms.locationtrack;

import android.location.Location;

/**
 * Receives the fixes of a LocationTrack, or the news that none came in time.
 */
public interface LocationUpdateListener {

    void onLocationUpdate(Location location);

    void onTimeout();
}

/*
 * start checks permissions, clears any earlier registration, hands back the newer of the two last
 * known fixes, and in single-fix mode stops there; otherwise one LocationListener is registered on
 * each present provider until stop removes it. currentLocationUpdate is read at every fix, so
 * changing it mid-run changes whether the next fix ends the run.
 */
package com.fenlero.lms.locationtrack.providers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.fenlero.lms.locationtrack.LocationUpdateListener;

/**
 * Merges the GPS and network providers of the device's LocationManager: the newest last known fix
 * of either comes first, then every later fix of both. With current location updates off, the
 * first fix ends the updates.
 */
public class FusedLocationProvider {

    /**
     * Minimum interval passed to requestLocationUpdates, alongside a minimum distance of 0 metres.
     */
    private static final long MIN_TIME_MS = 5000;

    private final Context context;
    private final LocationManager locationManager;
    /**
     * False by default, so without setCurrentLocationUpdate(true) a single fix ends the run.
     */
    private boolean currentLocationUpdate;
    /**
     * Non-null only while updates are registered; stop uses it to unregister and then clears it.
     */
    private LocationListener locationListener;

    public FusedLocationProvider(Context context) {
        // Keeps the application context when there is one, falling back to the given context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setCurrentLocationUpdate(boolean currentLocationUpdate) {
        this.currentLocationUpdate = currentLocationUpdate;
    }

    public boolean isCurrentLocationUpdate() {
        return currentLocationUpdate;
    }

    /**
     * Starts the updates; false when location may not be read (no permission, no location
     * service).
     */
    @SuppressLint("MissingPermission")
    public boolean start(LocationUpdateListener listener) {
        // Either fine or coarse permission is enough to continue.
        if (locationManager == null
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return false;
        }
        // Removes any listener from an earlier start, so at most one listener of this object stays
        // registered.
        stop();
        Location last = newest(lastKnown(LocationManager.GPS_PROVIDER), lastKnown(LocationManager.NETWORK_PROVIDER));
        if (last != null) {
            listener.onLocationUpdate(last);
            // Single-fix mode with a cached fix returns here without registering anything.
            if (!currentLocationUpdate) {
                return true;
            }
        }
        locationListener = location -> {
            listener.onLocationUpdate(location);
            if (!currentLocationUpdate) {
                stop();
            }
        };
        // Both providers share one listener, so in single-fix mode the first fix from either
        // removes both registrations.
        for (String name : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(name)) {
                try {
                    locationManager.requestLocationUpdates(name, MIN_TIME_MS, 0, locationListener, Looper.getMainLooper());
                } catch (SecurityException e) {
                    // Only approximate location granted: this provider is skipped, the others still run.
                }
            }
        }
        // Also true when neither provider exists, in which case no further fix arrives.
        return true;
    }

    public void stop() {
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
    }

    /**
     * Null when the provider is unknown, no fix is cached or permission is missing.
     */
    @SuppressLint("MissingPermission")
    private Location lastKnown(String provider) {
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (IllegalArgumentException | SecurityException e) {
            return null;
        }
    }

    /**
     * Ties go to a, so with GPS passed first a tie favours the GPS fix; example: a at time 1000
     * and b at 2000 give b.
     */
    private static Location newest(Location a, Location b) {
        if (a == null) return b;
        if (b == null) return a;
        return a.getTime() >= b.getTime() ? a : b;
    }
}

// Stand-in for the HERE SDK (not served here): positioning from the last position set.
package com.here.android.mpa.common;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * It keeps the last position set (or read from Android's LocationManager on start) and, while started, tells its
 * listeners of each new one.
 */
public class PositioningManager {

    public enum LocationMethod {
        GPS_NETWORK
    }

    public enum LocationStatus {
    }

    public interface OnPositionChangedListener {
        void onPositionUpdated(LocationMethod method, GeoPosition position, boolean isMapMatched);

        void onPositionFixChanged(LocationMethod method, LocationStatus status);
    }

    private static final PositioningManager INSTANCE = new PositioningManager();

    private final List<WeakReference<OnPositionChangedListener>> listeners = new ArrayList<>();
    private GeoPosition position;
    private boolean active;

    public static PositioningManager getInstance() {
        return INSTANCE;
    }

    /** Starts positioning and takes the device's last known location, when Android has one, as the current position. */
    public boolean start(LocationMethod method) {
        active = true;
        Context context = MapEngine.getAppContext();
        if (context != null) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm != null) {
                try {
                    Location last = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (last == null) {
                        last = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                    if (last != null) {
                        setPosition(new GeoCoordinate(last.getLatitude(), last.getLongitude(), last.getAltitude()));
                    }
                } catch (SecurityException | IllegalArgumentException ignored) {
                    // no location permission or provider: the last position set stays
                }
            }
        }
        return true;
    }

    public void stop() {
        active = false;
    }

    /** The last position set, or null when none has been set yet. */
    public GeoPosition getPosition() {
        return position;
    }

    /** Sets the current position and, while positioning runs, reports it to the listeners. */
    public void setPosition(GeoCoordinate coordinate) {
        position = new GeoPosition(coordinate);
        if (!active) {
            return;
        }
        for (WeakReference<OnPositionChangedListener> ref : new ArrayList<>(listeners)) {
            OnPositionChangedListener l = ref.get();
            if (l != null) {
                l.onPositionUpdated(LocationMethod.GPS_NETWORK, position, false);
            }
        }
    }

    public boolean addListener(WeakReference<OnPositionChangedListener> listener) {
        listeners.add(listener);
        return true;
    }

    public void removeListener(OnPositionChangedListener listener) {
        listeners.removeIf(ref -> ref.get() == null || ref.get() == listener);
    }
}

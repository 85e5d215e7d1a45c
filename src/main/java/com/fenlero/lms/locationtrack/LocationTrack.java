/*
 * Built through Builder, which wraps a given or new FusedLocationProvider; getLocationUpdates
 * starts it through a wrapping listener that flags the first fix and cancels a main-looper timer
 * armed after start returns, while stopLocationUpdates only stops the provider.
 */
package com.fenlero.lms.locationtrack;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;

/**
 * Hands the fixes of a location provider to a listener. When no fix arrives within the timeout,
 * or no provider may be used, the listener's onTimeout is called instead.
 */
public class LocationTrack {

    private static final long TIMEOUT_MS = 30000;

    private final FusedLocationProvider provider;
    /**
     * The timeout runnable runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the wrapping listener on any fix; read by the timeout and after start returns to
     * decide whether to arm it.
     */
    private boolean located;

    private LocationTrack(FusedLocationProvider provider) {
        this.provider = provider;
    }

    public void getLocationUpdates(LocationUpdateListener listener) {
        // Drops a timeout left from an earlier call, so that call's timer cannot fire into this
        // one.
        handler.removeCallbacksAndMessages(null);
        located = false;
        Runnable timeout = () -> {
            if (!located) {
                listener.onTimeout();
            }
        };
        boolean started = provider.start(new LocationUpdateListener() {
            @Override
            public void onLocationUpdate(Location location) {
                located = true;
                handler.removeCallbacks(timeout);
                listener.onLocationUpdate(location);
            }

            @Override
            public void onTimeout() {
                listener.onTimeout();
            }
        });
        // The provider may deliver a cached fix inside start, so located can already be true here
        // and no timer is armed; with no fix yet, onTimeout follows 30000 ms later.
        if (!started) {
            listener.onTimeout();
        } else if (!located) {
            handler.postDelayed(timeout, TIMEOUT_MS);
        }
    }

    public void stopLocationUpdates() {
        provider.stop();
    }

    public static class Builder {
        private final Context context;
        private FusedLocationProvider provider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withProvider(FusedLocationProvider provider) {
            this.provider = provider;
            return this;
        }

        public LocationTrack build() {
            return new LocationTrack(provider != null ? provider : new FusedLocationProvider(context));
        }
    }
}

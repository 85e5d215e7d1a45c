/*
 * Static helper that reports whether the app currently holds a location permission, so callers can
 * decide whether to request locations. It only checks and never prompts the user.
 */
package com.fenlero.lms.application;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class CheckPermissions {

    private CheckPermissions() {
    }

    /**
     * @return true when fine or coarse location is granted
     */
    public static boolean checkLocationPermissionGranted(Context context) {
        // Either grant is enough. If fine location is denied and coarse is granted, the result is
        // true; it is false only when both are denied.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}

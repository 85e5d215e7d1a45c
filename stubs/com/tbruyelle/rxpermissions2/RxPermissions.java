// Stand-in for rxpermissions2 (not served here): answers permission questions for a fragment from the Android permission check.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class RxPermissions {
    private final Fragment fragment;
    private boolean logging;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}

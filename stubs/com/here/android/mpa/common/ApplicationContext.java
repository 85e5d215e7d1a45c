// Stand-in for the HERE SDK (not served here): the context handed to MapEngine.init; it records the licence key it is given.
package com.here.android.mpa.common;

import android.content.Context;

public class ApplicationContext {

    private final Context context;
    private String licenseKey;

    public ApplicationContext(Context context) {
        this.context = context;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    Context getContext() {
        return context;
    }
}

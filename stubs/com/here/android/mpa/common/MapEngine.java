// Stand-in for the HERE SDK (not served here): the map engine; init always succeeds and calls back on the main thread.
package com.here.android.mpa.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MapEngine {

    private static final MapEngine INSTANCE = new MapEngine();
    private static boolean initialized;
    private static Context appContext;

    public static MapEngine getInstance() {
        return INSTANCE;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The application context of the last init, used by PositioningManager to read the device location. */
    static Context getAppContext() {
        return appContext;
    }

    public void init(ApplicationContext context, OnEngineInitListener listener) {
        if (context != null && context.getContext() != null) {
            appContext = context.getContext().getApplicationContext();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            listener.onEngineInitializationCompleted(OnEngineInitListener.Error.NONE);
        });
    }
}

// Stand-in for the HERE SDK (not served here): the callback of MapEngine.init.
package com.here.android.mpa.common;

public interface OnEngineInitListener {

    void onEngineInitializationCompleted(Error error);

    enum Error {
        NONE;

        public String getDetails() {
            return name();
        }

        public Throwable getThrowable() {
            return new Exception(getDetails());
        }

        public StackTraceElement[] getStackTrace() {
            return getThrowable().getStackTrace();
        }
    }
}

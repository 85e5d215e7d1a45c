/*
 * Forwards each Timber log call to a LogListener as one RemoteLog value. The value combines the
 * Android priority mapped to Priority, the tag, the message and the throwable with the single
 * DeviceDetails fixed at construction.
 */
package com.fenlero.lms.application;

import android.util.Log;

import lombok.Builder;
import lombok.Value;
import timber.log.Timber;

/**
 * Timber tree that hands every log, with the device details, to a listener that reports it.
 */
public class TimberRemoteTree extends Timber.Tree {

    private final DeviceDetails deviceDetails;
    private final LogListener listener;

    public TimberRemoteTree(DeviceDetails deviceDetails, LogListener listener) {
        this.deviceDetails = deviceDetails;
        this.listener = listener;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        listener.onLog(new RemoteLog(Priority.of(priority), tag, message, t, deviceDetails));
    }

    public enum Priority {
        VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT;

        /**
         * Maps android.util.Log priority constants to the enum. Any other value, including
         * Log.ASSERT, falls to ASSERT, so an unexpected priority such as 0 is reported as ASSERT.
         */
        static Priority of(int priority) {
            switch (priority) {
                case Log.VERBOSE:
                    return VERBOSE;
                case Log.DEBUG:
                    return DEBUG;
                case Log.INFO:
                    return INFO;
                case Log.WARN:
                    return WARN;
                case Log.ERROR:
                    return ERROR;
                default:
                    return ASSERT;
            }
        }
    }

    @Value
    @Builder
    public static class DeviceDetails {
        int appVersionCode;
        String appVersionName;
    }

    @Value
    public static class RemoteLog {
        Priority priority;
        String tag;
        String message;
        Throwable cause;
        DeviceDetails deviceDetails;
    }

    public interface LogListener {
        void onLog(RemoteLog log);
    }
}

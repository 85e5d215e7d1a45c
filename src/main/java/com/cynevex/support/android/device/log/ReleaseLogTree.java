package com.cynevex.support.android.device.log;

import android.util.Log;

import timber.log.Timber;

/**
 * A Timber {@link Timber.Tree} which can be used to strip out verbose, debug and info logging
 * statements from the app release builds.
 *
 */
public class ReleaseLogTree extends Timber.DebugTree {

    @Override
    protected boolean isLoggable(String tag, int priority) {
        // Only WARN, ERROR, ASSERT and unknown priority values are logged.
        return priority != Log.VERBOSE
                && priority != Log.DEBUG
                && priority != Log.INFO
                ;
    }
}

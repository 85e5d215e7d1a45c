/*
 * Reads the device battery level as a whole percentage from the sticky battery broadcast,
 * returning 0 when it cannot.
 */
package com.fenlero.lms.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Battery level of the device in percent, sent with each tracking fix.
 */
public class Battery {

    public static Long getBatteryCapacity(Context context) {
        // Registering a null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent
        // without subscribing, so nothing needs unregistering.
        Intent status = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            return 0L;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return 0L;
        }
        // For level 45 and scale 50 this gives 90; rounding rather than integer division keeps a
        // scale other than 100 from truncating the result.
        return Math.round(level * 100.0 / scale);
    }
}

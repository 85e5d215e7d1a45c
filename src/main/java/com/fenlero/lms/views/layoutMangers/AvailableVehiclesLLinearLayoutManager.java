package com.fenlero.lms.views.layoutMangers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout of the screens' recycler views.
 */
public class AvailableVehiclesLLinearLayoutManager extends LinearLayoutManager {

    public AvailableVehiclesLLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}

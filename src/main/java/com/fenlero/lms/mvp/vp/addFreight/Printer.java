package com.fenlero.lms.mvp.vp.addFreight;

import android.content.Context;
import android.widget.Toast;

import com.fenlero.lms.data.cache.LocalPreference;

import javax.inject.Inject;

/**
 * Shows the stored user id to the user of the add-load screens.
 */
public class Printer {

    private final LocalPreference localPreference;
    private final Context ctx;

    @Inject
    public Printer(LocalPreference localPreference, Context ctx) {
        this.localPreference = localPreference;
        this.ctx = ctx;
    }

    public void toastUserId() {
        Toast.makeText(ctx, localPreference.getXUserId(), Toast.LENGTH_SHORT).show();
    }
}

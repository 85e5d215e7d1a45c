/*
 * Connects a TemplatesRoutesAddLoadAdapter.TypeViewHolder to the counter, pickups and dropoffs
 * text views of its row, and clears them in unbind.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class TemplatesRoutesAddLoadAdapter$TypeViewHolder_ViewBinding implements Unbinder {
    private TemplatesRoutesAddLoadAdapter.TypeViewHolder target;

    public TemplatesRoutesAddLoadAdapter$TypeViewHolder_ViewBinding(TemplatesRoutesAddLoadAdapter.TypeViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the ID is absent from the row layout or is not a TextView.
        target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", TextView.class);
        target.tvPickups = Utils.findRequiredViewAsType(source, R.id.tv_pickups, "field 'tvPickups'", TextView.class);
        target.tvDropoffs = Utils.findRequiredViewAsType(source, R.id.tv_dropoffs, "field 'tvDropoffs'", TextView.class);
    }

    @Override
    public void unbind() {
        TemplatesRoutesAddLoadAdapter.TypeViewHolder target = this.target;
        // The first call sets target to null, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCounter = null;
        target.tvPickups = null;
        target.tvDropoffs = null;
    }
}

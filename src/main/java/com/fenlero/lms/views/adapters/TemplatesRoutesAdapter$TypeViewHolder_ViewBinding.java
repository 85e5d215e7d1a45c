/*
 * Connects a TemplatesRoutesAdapter.TypeViewHolder to the six text views of its row. The
 * constructor looks up each view in the row by resource ID and assigns it to the holder's field.
 * unbind clears those fields again. ButterKnife.bind(this, view) in the holder's constructor
 * reaches this class through the holder's binary class name with "_ViewBinding" appended.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class TemplatesRoutesAdapter$TypeViewHolder_ViewBinding implements Unbinder {
    private TemplatesRoutesAdapter.TypeViewHolder target;

    public TemplatesRoutesAdapter$TypeViewHolder_ViewBinding(TemplatesRoutesAdapter.TypeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing from the row layout or names a view that is not
        // a TextView, so the layout and these fields must stay in step.
        target.tvRouteId = Utils.findRequiredViewAsType(source, R.id.tv_route_id, "field 'tvRouteId'", TextView.class);
        target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", TextView.class);
        target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tvAddressPickup'", TextView.class);
        target.tvDateRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup, "field 'tvDateRangePickup'", TextView.class);
        target.tvAddressDropoff = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off, "field 'tvAddressDropoff'", TextView.class);
        target.tvDateRangeDropoff = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off, "field 'tvDateRangeDropoff'", TextView.class);
    }

    @Override
    public void unbind() {
        TemplatesRoutesAdapter.TypeViewHolder target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRouteId = null;
        target.tvRemove = null;
        target.tvAddressPickup = null;
        target.tvDateRangePickup = null;
        target.tvAddressDropoff = null;
        target.tvDateRangeDropoff = null;
    }
}

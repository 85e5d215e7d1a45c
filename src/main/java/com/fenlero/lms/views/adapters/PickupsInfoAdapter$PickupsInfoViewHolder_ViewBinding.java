/*
 * Connects the eight view fields of PickupsInfoAdapter.PickupsInfoViewHolder to a row's views, and
 * clears them again in unbind. unbind may run only once, after construction.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class PickupsInfoAdapter$PickupsInfoViewHolder_ViewBinding implements Unbinder {
  private PickupsInfoAdapter.PickupsInfoViewHolder target;

  public PickupsInfoAdapter$PickupsInfoViewHolder_ViewBinding(PickupsInfoAdapter.PickupsInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or has the wrong view type, so a layout change
    // breaks holder creation immediately.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // Field and id names differ here. tvTime1 takes the view with id tv_time_range_pickup and
    // tvDate1 the one with tv_date_range_pickup, so a rename on either side must keep both in
    // step.
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup, "field 'tvTime1'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup, "field 'tvDate1'", TextView.class);
    target.tvPickup1 = Utils.findRequiredViewAsType(source, R.id.tv_pickup1, "field 'tvPickup1'", TextView.class);
    target.tv_company_prime_pickup = Utils.findRequiredViewAsType(source, R.id.tv_company_prime_pickup, "field 'tv_company_prime_pickup'", TextView.class);
    target.tv_company_sec_pickup = Utils.findRequiredViewAsType(source, R.id.tv_company_sec_pickup, "field 'tv_company_sec_pickup'", TextView.class);
    target.tv_address_pickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tv_address_pickup'", TextView.class);
    target.tvItems = Utils.findRequiredViewAsType(source, R.id.tv_items_pickup, "field 'tvItems'", TextView.class);
  }

  @Override
  public void unbind() {
    PickupsInfoAdapter.PickupsInfoViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.tvTime1 = null;
    target.tvDate1 = null;
    target.tvPickup1 = null;
    target.tv_company_prime_pickup = null;
    target.tv_company_sec_pickup = null;
    target.tv_address_pickup = null;
    target.tvItems = null;
  }
}

/*
 * Binds the seven views of a dropoff info row to the view holder's fields and releases them on
 * unbind. The constructor looks each view up by id in the source view. A missing view, or one of
 * another type, makes the lookup throw, and the message carries the quoted field name. unbind may
 * run only once.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DropoffsInfoAdapter$PickupsInfoViewHolder_ViewBinding implements Unbinder {
  private DropoffsInfoAdapter.PickupsInfoViewHolder target;

  public DropoffsInfoAdapter$PickupsInfoViewHolder_ViewBinding(
      DropoffsInfoAdapter.PickupsInfoViewHolder target, View source) {
    this.target = target;

    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvDropoff1 = Utils.findRequiredViewAsType(source, R.id.tv_dropoff1, "field 'tvDropoff1'", TextView.class);
    target.tv_address_drop_off = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off, "field 'tv_address_drop_off'", TextView.class);
    target.tv_company_prime_dropoff = Utils.findRequiredViewAsType(source, R.id.tv_company_prime_dropoff, "field 'tv_company_prime_dropoff'", TextView.class);
    target.tv_company_sec_dropoff = Utils.findRequiredViewAsType(source, R.id.tv_company_sec_dropoff, "field 'tv_company_sec_dropoff'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off2, "field 'tvTime1'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off2, "field 'tvDate1'", TextView.class);
  }

  @Override
  public void unbind() {
    DropoffsInfoAdapter.PickupsInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind fail at the check above
    // instead of nulling the fields again.
    this.target = null;

    // Nulling each field lets the holder drop its references to the row's views.
    target.rlContainer = null;
    target.tvDropoff1 = null;
    target.tv_address_drop_off = null;
    target.tv_company_prime_dropoff = null;
    target.tv_company_sec_dropoff = null;
    target.tvTime1 = null;
    target.tvDate1 = null;
  }
}

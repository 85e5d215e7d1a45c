/*
 * Binds the fragment's ButterKnife-annotated fields to the views of an inflated layout and clears
 * them again. The constructor looks up each view by id in the given source view and casts it to
 * the field's type. unbind nulls the same fields and drops the stored target.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class SubscriptionSettingsFragment_ViewBinding implements Unbinder {
  private SubscriptionSettingsFragment target;

  public SubscriptionSettingsFragment_ViewBinding(SubscriptionSettingsFragment target,
      View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field in
    // the message, when an id is missing from the layout or the view has a different type.
    target.progressView = Utils.findRequiredView(source, R.id.plans_progress, "field 'progressView'");
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvTruckCount = Utils.findRequiredViewAsType(source, R.id.tv_truck_count, "field 'tvTruckCount'", TextView.class);
    target.tvFeesTruck = Utils.findRequiredViewAsType(source, R.id.tv_fees_truck, "field 'tvFeesTruck'", TextView.class);
    target.tvTotalFees = Utils.findRequiredViewAsType(source, R.id.tv_total_fees, "field 'tvTotalFees'", TextView.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
    target.tvTrucksNumRange = Utils.findRequiredViewAsType(source, R.id.tv_trucks_num_range, "field 'tvTrucksNumRange'", TextView.class);
    target.rvPlans = Utils.findRequiredViewAsType(source, R.id.rv_plans, "field 'rvPlans'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscriptionSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as used, so a repeated unbind fails at the check above.
    this.target = null;

    // The fields cleared here are the same nine bound in the constructor, so each view reference
    // is dropped when the fragment's view is destroyed.
    target.progressView = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvTruckCount = null;
    target.tvFeesTruck = null;
    target.tvTotalFees = null;
    target.tvPackageType = null;
    target.tvTrucksNumRange = null;
    target.rvPlans = null;
  }
}

/*
 * Connects TrucksAndPackagesStepFragment's fields and click handlers to views in an inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id, casts it
 * to the field's type and stores it on the fragment. For the two arrows, the two plan buttons and
 * the next button it also installs a debouncing click listener that calls the matching fragment
 * method, and keeps the view in its own field. unbind clears the fragment's fields and those
 * listeners, and may run only once.
 */
package com.fenlero.lms.subscribe.step.trucksAndPackages;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class TrucksAndPackagesStepFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a non-null value means the bindings are live.
   */
  private TrucksAndPackagesStepFragment target;

  /**
   * Kept so unbind can detach the left-arrow listener. The other four view fields do the same for
   * the right arrow, the monthly and annual buttons and the next button.
   */
  private View view7f0a0542;

  private View view7f0a00a8;

  private View view7f0a054c;

  private View view7f0a009b;

  private View view7f0a00aa;

  public TrucksAndPackagesStepFragment_ViewBinding(final TrucksAndPackagesStepFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, naming the quoted field in its
    // message, so a layout missing any of these views fails during binding rather than at first
    // use.
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_left_arrow, "field 'rlLeftArrow' and method 'decrementCounter'");
    target.rlLeftArrow = Utils.castView(view, R.id.rl_left_arrow, "field 'rlLeftArrow'", RelativeLayout.class);
    view7f0a0542 = view;
    // The debouncing listener ignores clicks that arrive before it has re-enabled itself on the
    // main thread, so a rapid double tap calls decrementCounter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decrementCounter();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_arrow, "field 'rlRightArrow' and method 'incrementCounter'");
    target.rlRightArrow = Utils.castView(view, R.id.rl_right_arrow, "field 'rlRightArrow'", RelativeLayout.class);
    view7f0a054c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.incrementCounter();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_monthly, "field 'btMonthly' and method 'selectMonthlyPlan'");
    target.btMonthly = Utils.castView(view, R.id.bt_monthly, "field 'btMonthly'", Button.class);
    view7f0a00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMonthlyPlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_annually, "field 'btAnnually' and method 'selectAnnuallyPlan'");
    target.btAnnually = Utils.castView(view, R.id.bt_annually, "field 'btAnnually'", Button.class);
    view7f0a009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAnnuallyPlan();
      }
    });
    // Views without handlers are only looked up and cast. No reference is kept here because there
    // is no listener to remove.
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
    target.tvPackage_mount = Utils.findRequiredViewAsType(source, R.id.tv_package_mount, "field 'tvPackage_mount'", TextView.class);
    target.tvTruckCount = Utils.findRequiredViewAsType(source, R.id.tv_truck_count, "field 'tvTruckCount'", TextView.class);
    target.ll_counter = Utils.findRequiredViewAsType(source, R.id.ll_counter, "field 'll_counter'", LinearLayout.class);
    target.tv_hint_iam_carrier = Utils.findRequiredViewAsType(source, R.id.tv_hint_iam_carrier, "field 'tv_hint_iam_carrier'", TextView.class);
    target.tv_truck = Utils.findRequiredViewAsType(source, R.id.tv_truck, "field 'tv_truck'", TextView.class);
    target.iv_iam_carrier = Utils.findRequiredViewAsType(source, R.id.iv_iam_carrier, "field 'iv_iam_carrier'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'goToNextPage'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view7f0a00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextPage();
      }
    });
    target.llForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llForm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrucksAndPackagesStepFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any handler or presenter callback that
    // touches them would fail.
    target.tvCounter = null;
    target.rlLeftArrow = null;
    target.rlRightArrow = null;
    target.btMonthly = null;
    target.btAnnually = null;
    target.tvPackageType = null;
    target.tvPackage_mount = null;
    target.tvTruckCount = null;
    target.ll_counter = null;
    target.tv_hint_iam_carrier = null;
    target.tv_truck = null;
    target.iv_iam_carrier = null;
    target.btNext = null;
    target.llForm = null;

    // Removing each listener drops the reference from the view back to the fragment held by the
    // anonymous listener class.
    view7f0a0542.setOnClickListener(null);
    view7f0a0542 = null;
    view7f0a054c.setOnClickListener(null);
    view7f0a054c = null;
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
  }
}

/*
 * Binds BillingSettingsFragment's view fields and click handlers to an inflated view tree, and
 * undoes both when unbind is called. The constructor finds each id with Utils lookups, which throw
 * if a view is missing or has the wrong type. It also routes tv_update and tv_cancel clicks to the
 * fragment through debouncing listeners. The target doubles as a flag for whether the bindings are
 * still active.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class BillingSettingsFragment_ViewBinding implements Unbinder {
  private BillingSettingsFragment target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View view7f0a0872;

  private View view7f0a06a0;

  public BillingSettingsFragment_ViewBinding(final BillingSettingsFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception message when the id is not found in the view
    // tree.
    target.progressView = Utils.findRequiredView(source, R.id.my_freights_progress, "field 'progressView'");
    target.edFromPeriod = Utils.findRequiredViewAsType(source, R.id.ed_from_period, "field 'edFromPeriod'", EditText.class);
    target.edToPreiod = Utils.findRequiredViewAsType(source, R.id.ed_to_preiod, "field 'edToPreiod'", EditText.class);
    target.chEmail = Utils.findRequiredViewAsType(source, R.id.ch_email, "field 'chEmail'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'NavigateToProfileEdit'");
    view7f0a0872 = view;
    // A debouncing listener suppresses repeated clicks in quick succession, so a double tap
    // navigates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToProfileEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'goBack'");
    view7f0a06a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    BillingSettingsFragment target = this.target;
    // A null target means the bindings are already cleared, so a second call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.edFromPeriod = null;
    target.edToPreiod = null;
    target.chEmail = null;

    // Clearing the listeners stops the views from keeping references to the fragment after its
    // view is destroyed.
    view7f0a0872.setOnClickListener(null);
    view7f0a0872 = null;
    view7f0a06a0.setOnClickListener(null);
    view7f0a06a0 = null;
  }
}

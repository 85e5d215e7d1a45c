/*
 * Fills SubscribeActivity's bound view fields from the view tree, wires the back icon's clicks to
 * goBack, and clears everything again on unbind. The one-argument constructor searches the
 * window's decor view. Every lookup is required, so a missing id or a wrong view type fails at
 * bind time, with the field or method name in the message.
 */
package com.fenlero.lms.subscribe;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.stepstone.stepper.StepperLayout;

public class SubscribeActivity_ViewBinding implements Unbinder {
  private SubscribeActivity target;

  /**
   * Kept so unbind can remove the click listener from the back icon.
   */
  private View view7f0a025a;

  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    this.target = target;

    View view;
    target.progressView = Utils.findRequiredViewAsType(source, R.id.subscribe_progress, "field 'progressView'", ProgressBar.class);
    target.subscriptionStepperLayout = Utils.findRequiredViewAsType(source, R.id.subscribe_stepper_layout, "field 'subscriptionStepperLayout'", StepperLayout.class);
    target.tvActionBar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvActionBar'", TextView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view7f0a025a = view;
    // The debouncing listener ignores repeat clicks that arrive before it resets, so one tap does
    // not run goBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.subscriptionStepperLayout = null;
    target.tvActionBar = null;
    target.btNext = null;

    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
  }
}

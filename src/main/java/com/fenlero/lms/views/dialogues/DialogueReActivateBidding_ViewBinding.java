/*
 * Binds the DialogueReActivateBidding layout the same way as the from-details binding. It finds
 * each required view by id, assigns the target's fields, sends the submit and close clicks to the
 * matching methods, and sends focus changes on the two date fields to their handlers. The four
 * views with listeners are kept so unbind can clear them. unbind may be called only once.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueReActivateBidding_ViewBinding implements Unbinder {
  private DialogueReActivateBidding target;

  private View view7f0a042c;

  private View view7f0a0187;

  private View view7f0a0183;

  private View view7f0a0265;

  public DialogueReActivateBidding_ViewBinding(DialogueReActivateBidding target) {
    // The decor view is only a usable root after the dialog's content view is set. Binding earlier
    // makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueReActivateBidding_ViewBinding(final DialogueReActivateBidding target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view whose class does not match the field type, raises an
    // IllegalStateException that contains this description string.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view7f0a042c = view;
    // Rapid repeat clicks are filtered, so submit does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_date_pickup, "field 'edDatePickup' and method 'handleDateFromPickup'");
    target.edDatePickup = Utils.castView(view, R.id.ed_date_pickup, "field 'edDatePickup'", EditText.class);
    view7f0a0187 = view;
    // The listener passes the focus flag through unchanged. The handler opens its calendar when
    // focus is gained and updates the label when focus is lost.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromPickup(p0, p1);
      }
    });
    target.tvDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_date_label, "field 'tvDateLabel'", TextView.class);
    target.spTimeFrom = Utils.findRequiredViewAsType(source, R.id.sp_time_from, "field 'spTimeFrom'", Spinner.class);
    target.spTimeTo = Utils.findRequiredViewAsType(source, R.id.sp_time_to, "field 'spTimeTo'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ed_date_drop, "field 'edDateDrop' and method 'handleDateFromDropoff'");
    target.edDateDrop = Utils.castView(view, R.id.ed_date_drop, "field 'edDateDrop'", EditText.class);
    view7f0a0183 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromDropoff(p0, p1);
      }
    });
    target.tvDateDropoffLabel = Utils.findRequiredViewAsType(source, R.id.tv_date_dropoff_label, "field 'tvDateDropoffLabel'", TextView.class);
    target.spTimeFromDrop = Utils.findRequiredViewAsType(source, R.id.sp_time_from_drop, "field 'spTimeFromDrop'", Spinner.class);
    target.spTimeToDrop = Utils.findRequiredViewAsType(source, R.id.sp_time_to_drop, "field 'spTimeToDrop'", Spinner.class);
    // Only a click listener is attached for close. The target has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f0a0265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueReActivateBidding target = this.target;
    // target is cleared before the field resets, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;
    target.tvLoadId = null;
    target.edDatePickup = null;
    target.tvDateLabel = null;
    target.spTimeFrom = null;
    target.spTimeTo = null;
    target.edDateDrop = null;
    target.tvDateDropoffLabel = null;
    target.spTimeFromDrop = null;
    target.spTimeToDrop = null;

    // Listeners are detached before the stored views are dropped, so the views no longer call into
    // or reference the target.
    view7f0a042c.setOnClickListener(null);
    view7f0a042c = null;
    view7f0a0187.setOnFocusChangeListener(null);
    view7f0a0187 = null;
    view7f0a0183.setOnFocusChangeListener(null);
    view7f0a0183 = null;
    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
  }
}

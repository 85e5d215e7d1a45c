/*
 * Connects the dialog's fields to views in its layout and routes clicks and focus changes to its
 * methods. The constructor looks up each id under the given root, assigns the typed view to the
 * matching field, and attaches listeners for submit, close and the two date fields. unbind
 * reverses this by nulling every bound field and removing the four listeners, and it can succeed
 * only once per binding.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueRequestChangeFromDetailsLoads_ViewBinding implements Unbinder {
  private DialogueRequestChangeFromDetailsLoads target;

  private View llSubmitView;

  private View edDatePickupView;

  private View edDateDropView;

  private View closeView;

  public DialogueRequestChangeFromDetailsLoads_ViewBinding(
      DialogueRequestChangeFromDetailsLoads target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueRequestChangeFromDetailsLoads_ViewBinding(
      final DialogueRequestChangeFromDetailsLoads target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    // A debounced listener, so rapid repeated taps on submit are collapsed rather than each
    // calling submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_date_pickup, "field 'edDatePickup' and method 'handleDateFromPickup'");
    target.edDatePickup = Utils.castView(view, R.id.ed_date_pickup, "field 'edDatePickup'", EditText.class);
    edDatePickupView = view;
    // Forwards both focus gain and loss; handleDateFromPickup uses the flag to choose between
    // opening the picker and updating the label.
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
    edDateDropView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromDropoff(p0, p1);
      }
    });
    target.tvDateDropoffLabel = Utils.findRequiredViewAsType(source, R.id.tv_date_dropoff_label, "field 'tvDateDropoffLabel'", TextView.class);
    target.spTimeFromDrop = Utils.findRequiredViewAsType(source, R.id.sp_time_from_drop, "field 'spTimeFromDrop'", Spinner.class);
    target.spTimeToDrop = Utils.findRequiredViewAsType(source, R.id.sp_time_to_drop, "field 'spTimeToDrop'", Spinner.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    target.edAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.ed_additional_info, "field 'edAdditionalInfo'", EditText.class);
    // The close icon has no field, only a click listener, so unbind clears just that listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueRequestChangeFromDetailsLoads target = this.target;
    // A second unbind throws, because the first one sets target to null.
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
    target.edPrice = null;
    target.edAdditionalInfo = null;

    // Removing the listeners drops the views' references to the dialog, in addition to the field
    // references cleared above.
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    edDatePickupView.setOnFocusChangeListener(null);
    edDatePickupView = null;
    edDateDropView.setOnFocusChangeListener(null);
    edDateDropView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

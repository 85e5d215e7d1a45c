/*
 * Binds the dialog's views and listeners through ButterKnife. The constructor looks up each
 * required id in a source view, stores it in the dialog's field, and routes clicks on submit and
 * close, and focus changes on the two date fields, to the dialog's methods. The four views that
 * carry listeners are kept so that unbind can detach them. unbind may run only once: it nulls the
 * dialog's fields, and a second call throws.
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

public class DialogueRequestChangeFromDetailsLoads_ViewBinding implements Unbinder {
  private DialogueRequestChangeFromDetailsLoads target;

  private View submitBinding;
  private View datePickupBinding;
  private View dateDropBinding;
  private View closeBinding;

  public DialogueRequestChangeFromDetailsLoads_ViewBinding(
      DialogueRequestChangeFromDetailsLoads target) {
    // Uses the window's decor view, so setContentView must have run first; the dialog calls
    // ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueRequestChangeFromDetailsLoads_ViewBinding(
      final DialogueRequestChangeFromDetailsLoads target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text when the id is missing, so every id here
    // must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    submitBinding = view;
    // DebouncingOnClickListener drops a rapid second click, so a double tap runs submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_date_pickup, "field 'edDatePickup' and method 'handleDateFromPickup'");
    target.edDatePickup = Utils.castView(view, R.id.ed_date_pickup, "field 'edDatePickup'", EditText.class);
    datePickupBinding = view;
    // Focus changes use a plain listener, so every gain and loss of focus reaches
    // handleDateFromPickup.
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
    dateDropBinding = view;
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
    // The close icon has no field in the dialog; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeBinding = view;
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
    // target doubles as the bound flag; clearing it first makes a second unbind throw.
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

    // Listeners are removed so the views no longer call into the dialog after unbinding.
    submitBinding.setOnClickListener(null);
    submitBinding = null;
    datePickupBinding.setOnFocusChangeListener(null);
    datePickupBinding = null;
    dateDropBinding.setOnFocusChangeListener(null);
    dateDropBinding = null;
    closeBinding.setOnClickListener(null);
    closeBinding = null;
  }
}

/*
 * Connects a DialogueRequestChangeLoads to its layout. The constructor finds each required view
 * under a root view, assigns it to the dialog's fields, and routes the submit and close clicks and
 * the two date fields' focus changes to the dialog's methods. The four views that get listeners
 * are also kept here, so unbind can remove those listeners later. unbind clears everything it set
 * and works only once.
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

public class DialogueRequestChangeLoads_ViewBinding implements Unbinder {
  private DialogueRequestChangeLoads target;

  private View view2131362860;

  private View view2131362183;

  private View view2131362179;

  private View view2131362405;

  /**
   * Uses the dialog window's decor view as the root, so the layout must already be set, as
   * onCreate does before binding.
   */
  public DialogueRequestChangeLoads_ViewBinding(DialogueRequestChangeLoads target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueRequestChangeLoads_ViewBinding(final DialogueRequestChangeLoads target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type; each message names the field or method.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view2131362860 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable task, posted on
    // the view, has run, so a rapid double tap calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_date_pickup, "field 'edDatePickup' and method 'handleDateFromPickup'");
    target.edDatePickup = Utils.castView(view, R.id.ed_date_pickup, "field 'edDatePickup'", EditText.class);
    view2131362183 = view;
    // Passes both the view and the focus flag, so handleDateFromPickup sees focus being lost as
    // well as gained.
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
    view2131362179 = view;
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
    // The close icon has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view2131362405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueRequestChangeLoads target = this.target;
    // target is cleared before the work below, so a second call throws IllegalStateException
    // instead of nulling anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog release its views, and removing the listeners below stops
    // the views from calling into the dialog.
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

    view2131362860.setOnClickListener(null);
    view2131362860 = null;
    view2131362183.setOnFocusChangeListener(null);
    view2131362183 = null;
    view2131362179.setOnFocusChangeListener(null);
    view2131362179 = null;
    view2131362405.setOnClickListener(null);
    view2131362405 = null;
  }
}

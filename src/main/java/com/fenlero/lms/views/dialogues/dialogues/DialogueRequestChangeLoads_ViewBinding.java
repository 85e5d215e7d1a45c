/*
 * Connects DialogueRequestChangeLoads to its layout: the constructor looks up each required view
 * by id, stores it in the dialog's fields and attaches click handlers for submit and close and
 * focus handlers for the two date fields. The one-argument constructor searches the dialog
 * window's decor view, so it only finds the views after setContentView. unbind reverses all of it,
 * nulling the fields and detaching the four listeners whose views it kept.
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

public class DialogueRequestChangeLoads_ViewBinding implements Unbinder {
  private DialogueRequestChangeLoads target;

  private View view2131362860;

  private View view2131362183;

  private View view2131362179;

  private View view2131362405;

  /**
   * This is the form reached by ButterKnife.bind(this) in onCreate, which runs after
   * setContentView.
   */
  public DialogueRequestChangeLoads_ViewBinding(DialogueRequestChangeLoads target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueRequestChangeLoads_ViewBinding(final DialogueRequestChangeLoads target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method given in this
    // text when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view2131362860 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the submit
    // area runs submit once.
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
    // Each focus change goes straight to the dialog's handler with the view and the focus flag.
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
    // The close view is only wired to a method, so no field of the dialog is set for it.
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
    // A second unbind throws instead of clearing the bindings again.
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

    // Listeners are detached through the kept view references because the matching fields were
    // nulled just above and iv_close has no field at all.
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

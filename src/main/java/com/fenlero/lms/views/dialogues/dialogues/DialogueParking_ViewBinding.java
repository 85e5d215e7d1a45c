/*
 * Binds DialogueParking to its layout with ButterKnife. It fills the dialog's text and layout
 * fields from views under the given root. It also routes clicks on the empty, ok, fully and close
 * views to emptyClicked, okClicked, fullyClicked and close. Each clickable view is kept in a field
 * of this class so that unbind() can remove its listener after clearing the dialog's fields.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueParking_ViewBinding implements Unbinder {
  private DialogueParking target;

  private View view7f080317;

  private View view7f080354;

  private View view7f080322;

  private View view7f08042b;

  @UiThread
  public DialogueParking_ViewBinding(DialogueParking target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueParking_ViewBinding(final DialogueParking target, View source) {
    this.target = target;

    View view;
    target.tvParkingName = Utils.findRequiredViewAsType(source, R.id.tv_parking_name, "field 'tvParkingName'", TextView.class);
    // The same view is both a field and a click target, so it is found once, cast to LinearLayout
    // for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'emptyClicked'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view7f080317 = view;
    // Debounced so that taps arriving before the first has been handled do not send the parking
    // status twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ok, "field 'llOk' and method 'okClicked'");
    target.llOk = Utils.castView(view, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    view7f080354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fully, "field 'llFully' and method 'fullyClicked'");
    target.llFully = Utils.castView(view, R.id.ll_fully, "field 'llFully'", LinearLayout.class);
    view7f080322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullyClicked();
      }
    });
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    // ll_close has no field in the dialog, so it is looked up only for its click handler.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'close'");
    view7f08042b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueParking target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParkingName = null;
    target.llEmpty = null;
    target.llOk = null;
    target.llFully = null;
    target.tvHint1 = null;
    target.tvHint2 = null;

    // Removing the listeners stops these views from holding the dialog through the anonymous click
    // classes.
    view7f080317.setOnClickListener(null);
    view7f080317 = null;
    view7f080354.setOnClickListener(null);
    view7f080354 = null;
    view7f080322.setOnClickListener(null);
    view7f080322 = null;
    view7f08042b.setOnClickListener(null);
    view7f08042b = null;
  }
}

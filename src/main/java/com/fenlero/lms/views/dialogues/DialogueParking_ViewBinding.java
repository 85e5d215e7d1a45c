/*
 * Wires DialogueParking to its layout. The title and hint text views and the three choice rows are
 * stored in the dialog's fields. Clicks on the rows and on the close view call emptyClicked,
 * okClicked, fullyClicked and close. The four clickable views are held here so unbind can remove
 * their listeners; unbind also nulls every bound field and may run only once.
 */
package com.fenlero.lms.views.dialogues;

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

  private View view7f0a0362;

  private View view7f0a03cb;

  private View view7f0a0376;

  private View view7f0a0323;

  @UiThread
  public DialogueParking_ViewBinding(DialogueParking target) {
    // Searches under the dialog window's decor view, so setContentView must come first, as it does
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueParking_ViewBinding(final DialogueParking target, View source) {
    this.target = target;

    View view;
    target.tvParkingName = Utils.findRequiredViewAsType(source, R.id.tv_parking_name, "field 'tvParkingName'", TextView.class);
    // Each required lookup throws IllegalStateException naming the field and method when the id is
    // absent. castView throws it too when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'emptyClicked'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view7f0a0362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ok, "field 'llOk' and method 'okClicked'");
    target.llOk = Utils.castView(view, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    view7f0a03cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fully, "field 'llFully' and method 'fullyClicked'");
    target.llFully = Utils.castView(view, R.id.ll_fully, "field 'llFully'", LinearLayout.class);
    view7f0a0376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullyClicked();
      }
    });
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    // ll_close has a click handler but no field, so only this class holds it, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'close'");
    view7f0a0323 = view;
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
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParkingName = null;
    target.llEmpty = null;
    target.llOk = null;
    target.llFully = null;
    target.tvHint1 = null;
    target.tvHint2 = null;

    // Listeners are removed through the views kept here, because the dialog's fields were nulled
    // just above.
    view7f0a0362.setOnClickListener(null);
    view7f0a0362 = null;
    view7f0a03cb.setOnClickListener(null);
    view7f0a03cb = null;
    view7f0a0376.setOnClickListener(null);
    view7f0a0376 = null;
    view7f0a0323.setOnClickListener(null);
    view7f0a0323 = null;
  }
}

/*
 * Binds a DialogueStartTrip to its layout. It looks up ll_submit, tv_load_id and iv_close under
 * the root, assigns ll_submit and tv_load_id to the dialog's fields, and sends ll_submit clicks to
 * submit and iv_close clicks to close. Clicks go through debouncing listeners. When given only the
 * dialog, the lookup is rooted at the window's decor view, so setContentView must come first.
 * unbind undoes the wiring and may run once.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueStartTrip_ViewBinding implements Unbinder {
  private DialogueStartTrip target;

  private View ivCloseView;

  private View llSubmitView;

  public DialogueStartTrip_ViewBinding(DialogueStartTrip target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueStartTrip_ViewBinding(final DialogueStartTrip target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    // iv_close is only a click target here; no field on the dialog receives it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueStartTrip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields makes any later unbind fail at the check
    // above.
    this.target = null;

    target.llSubmit = null;
    target.tvLoadId = null;

    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

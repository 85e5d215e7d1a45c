/*
 * Binds DialogueStartTrip2's views. It finds the submit row, the load label and the close icon in
 * the dialog's view tree and stores the first two in the dialog's fields. Debounced clicks on the
 * submit row call submit(), and clicks on the close icon call close(). unbind() clears those
 * fields and both click listeners, and can run only once.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueStartTrip2_ViewBinding implements Unbinder {
  private DialogueStartTrip2 target;

  private View llSubmitView;

  private View ivCloseView;

  public DialogueStartTrip2_ViewBinding(DialogueStartTrip2 target) {
    // Uses the decor view as the search root, so this must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueStartTrip2_ViewBinding(final DialogueStartTrip2 target, View source) {
    this.target = target;

    View view;
    // Throws if ll_submit is missing. The string names the field and the method in that error
    // message.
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
    // iv_close is looked up only for its click, because the dialog has no field for it; unbind()
    // therefore only clears its listener.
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
    DialogueStartTrip2 target = this.target;
    // A repeat unbind() throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;
    target.tvLoadId = null;

    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

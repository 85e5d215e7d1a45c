/*
 * Connects a DialogueStartTrip2 to its views. It finds ll_submit, tv_load_id and iv_close by id
 * under the root view and stores the first two in the dialog's fields. Clicks on ll_submit are
 * routed to submit and clicks on iv_close to close, through debouncing listeners that drop rapid
 * repeat clicks. The one-argument constructor uses the window's decor view as root, so the content
 * view must already be set. unbind releases all of it.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueStartTrip2_ViewBinding implements Unbinder {
  private DialogueStartTrip2 target;

  private View ivCloseView;

  private View llSubmitView;

  public DialogueStartTrip2_ViewBinding(DialogueStartTrip2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueStartTrip2_ViewBinding(final DialogueStartTrip2 target, View source) {
    this.target = target;

    View view;
    // Throws with a message built from the quoted description if the layout has no view with this
    // id.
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
    // Because target is nulled just below, a second unbind stops here instead of clearing already
    // released views.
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

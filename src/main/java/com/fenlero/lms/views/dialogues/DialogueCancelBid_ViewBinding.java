/*
 * Connects a DialogueCancelBid to its layout. It finds the submit row and the load id label and
 * stores them on the dialog. Clicks on the submit row and the close icon are sent to the dialog's
 * submit and close methods, and unbind undoes all of this.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueCancelBid_ViewBinding implements Unbinder {
  private DialogueCancelBid target;

  private View llSubmitView;

  private View ivCloseView;

  public DialogueCancelBid_ViewBinding(DialogueCancelBid target) {
    // This form searches the dialog window's decor view, so the views are only found once the
    // dialog's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCancelBid_ViewBinding(final DialogueCancelBid target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the tree, and the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    // The debouncing listener drops a quick second tap, so one tap cannot cause two submits.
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
    DialogueCancelBid target = this.target;
    // A second unbind fails here, so the listeners are cleared only once.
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

/*
 * Binds a DialogueErrorRoute's message text, close icon and OK button to its fields and wires
 * their clicks, the close icon to cancel() and the OK button to dismiss(). The constructor finds
 * each view by id under a root view. It keeps the two clickable views so that unbind can detach
 * their listeners and null every reference it set.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueErrorRoute_ViewBinding implements Unbinder {
  private DialogueErrorRoute target;

  private View ivCloseView;

  private View btOkView;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must already be
   * set or the required lookups throw.
   */
  public DialogueErrorRoute_ViewBinding(DialogueErrorRoute target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueErrorRoute_ViewBinding(final DialogueErrorRoute target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'dismiss'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueErrorRoute target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.ivClose = null;
    target.btOk = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}

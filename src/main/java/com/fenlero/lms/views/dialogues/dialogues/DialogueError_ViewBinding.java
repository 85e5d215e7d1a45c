/*
 * Wires a DialogueError to its layout. The constructor looks up the message text, the close icon
 * and the OK button in the dialog's window and stores them on the dialog; a click on the icon goes
 * to cancel and a click on the button goes to dismiss. unbind undoes this and may run only once
 * for each binding.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueError_ViewBinding implements Unbinder {
  private DialogueError target;

  private View view7f0a0265;

  private View view7f0a00ac;

  /**
   * Searches from the window's decor view, so the dialog's content view must already be set when
   * this binding is built.
   */
  public DialogueError_ViewBinding(DialogueError target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueError_ViewBinding(final DialogueError target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The close icon calls cancel, so any cancel listener on the dialog fires. The OK button below
    // calls dismiss, which does not fire it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Kept so that unbind can detach the listener later.
    view7f0a0265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'dismiss'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueError target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind call fails the check above and throws.
    this.target = null;

    target.tvMessage = null;
    target.ivClose = null;
    target.btOk = null;

    // Removing the listeners drops the views' references back to the dialog.
    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
  }
}

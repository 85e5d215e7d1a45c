/*
 * Binds a DialogueSuccess to its layout. It finds tv_message, iv_close and bt_ok under the root,
 * stores them in the dialog's fields, and routes close-icon clicks to cancel and OK-button clicks
 * to dismiss through debouncing listeners. Given only the dialog, it searches the window's decor
 * view, which needs the content view already set. unbind detaches listeners and nulls the fields.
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

public class DialogueSuccess_ViewBinding implements Unbinder {
  private DialogueSuccess target;

  private View ivCloseView;

  private View btOkView;

  public DialogueSuccess_ViewBinding(DialogueSuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueSuccess_ViewBinding(final DialogueSuccess target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The quoted description appears in the error thrown when the layout lacks this id.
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
    DialogueSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields makes any later unbind fail at the check
    // above.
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

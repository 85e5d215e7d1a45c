/*
 * Connects a DialogueSuccess to its views: the constructor finds the message text, the close image
 * and the OK button by id in the given root view and stores them in the dialog's fields. It also
 * attaches debouncing click listeners that call the dialog's cancel and dismiss. The clicked views
 * are kept in this object so that unbind can detach their listeners. unbind clears the fields and
 * listeners and may run only once; a second call throws IllegalStateException.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueSuccess_ViewBinding implements Unbinder {
  private DialogueSuccess target;

  private View view7f0a0265;

  private View view7f0a00ac;

  @UiThread
  public DialogueSuccess_ViewBinding(DialogueSuccess target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueSuccess_ViewBinding(final DialogueSuccess target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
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
  @CallSuper
  public void unbind() {
    DialogueSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.ivClose = null;
    target.btOk = null;

    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
  }
}

/*
 * Attaches a DialogueError's message, close and OK views to its fields and routes their clicks
 * through debouncing listeners that filter rapid repeat taps: close goes to cancel() and OK to
 * dismiss(). The clickable views are held here so that unbind, which must run at most once, can
 * remove their listeners and clear every field it set.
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

public class DialogueError_ViewBinding implements Unbinder {
  private DialogueError target;

  private View ivCloseView;

  private View btOkView;

  public DialogueError_ViewBinding(DialogueError target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent under source or the view has the wrong type, so the
   * layout must contain all three views.
   */
  public DialogueError_ViewBinding(final DialogueError target, View source) {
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
    DialogueError target = this.target;
    // Clearing target before the field resets makes any second call fail here.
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

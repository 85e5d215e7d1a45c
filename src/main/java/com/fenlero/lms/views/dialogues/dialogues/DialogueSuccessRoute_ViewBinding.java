/*
 * Wires a DialogueSuccessRoute to its views. Both message labels, the close icon and the OK button
 * are found by id under the root and stored in the dialog's fields. Clicks on iv_close go to
 * cancel and clicks on bt_ok go to dismiss, both through debouncing listeners. The one-argument
 * constructor roots the lookup at the dialog window's decor view, so the content view must be set
 * first. unbind clears every field and listener, and may run only once.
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

public class DialogueSuccessRoute_ViewBinding implements Unbinder {
  private DialogueSuccessRoute target;

  private View ivCloseView;

  private View btOkView;

  public DialogueSuccessRoute_ViewBinding(DialogueSuccessRoute target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueSuccessRoute_ViewBinding(final DialogueSuccessRoute target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
    // Throws, naming the quoted field and method, if the id is missing from the layout. castView
    // also throws if the view found is not an ImageView.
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
    DialogueSuccessRoute target = this.target;
    // target is nulled right after this check, so calling unbind again always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvMessage2 = null;
    target.ivClose = null;
    target.btOk = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}

/*
 * Binds DialogueSuccessRoute's views. Both message labels, the close icon and the OK button are
 * found in the dialog's view tree and stored in its fields. Debounced clicks on the close icon
 * call cancel(), and clicks on the OK button call dismiss(); these two overrides differ in whether
 * the callback runs. unbind() clears all four fields and both listeners, and can run only once.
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

public class DialogueSuccessRoute_ViewBinding implements Unbinder {
  private DialogueSuccessRoute target;

  private View ivCloseView;

  private View btOkView;

  public DialogueSuccessRoute_ViewBinding(DialogueSuccessRoute target) {
    // Uses the decor view as the search root, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueSuccessRoute_ViewBinding(final DialogueSuccessRoute target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the content view or belongs to a view
    // of a different type.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
    View view;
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
        // Sends OK through the overridden dismiss(), which is the only path that runs the dialog's
        // callback.
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueSuccessRoute target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind() throw instead of touching fields that are
    // already cleared.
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

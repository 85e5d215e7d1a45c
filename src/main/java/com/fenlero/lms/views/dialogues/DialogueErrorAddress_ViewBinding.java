/*
 * ButterKnife binding for DialogueErrorAddress. It looks up the message text, the close icon and
 * the OK button, and routes the icon to cancel() and the button to dismiss(). unbind() clears all
 * three fields and removes both listeners.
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

public class DialogueErrorAddress_ViewBinding implements Unbinder {
  private DialogueErrorAddress target;

  /**
   * The raw views are held apart from the typed fields so their listeners can still be removed in
   * unbind.
   */
  private View ivCloseView;

  private View btOkView;

  public DialogueErrorAddress_ViewBinding(DialogueErrorAddress target) {
    // Uses the window's decor view as the root, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueErrorAddress_ViewBinding(final DialogueErrorAddress target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // A missing id or a wrong view type makes these lookups fail, naming the field and the method
    // in the error.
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
    DialogueErrorAddress target = this.target;
    // Only one unbind is allowed per binding; the next call throws because target is cleared here.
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

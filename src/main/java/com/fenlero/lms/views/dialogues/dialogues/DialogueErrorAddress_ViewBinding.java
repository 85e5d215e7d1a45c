/*
 * Binds DialogueErrorAddress to its layout. It finds tv_message, iv_close and bt_ok in the source
 * view, stores them on the dialog, and wires the close icon to cancel and the OK button to dismiss
 * through debouncing listeners. The clickable views are kept so unbind can detach those listeners
 * after clearing the dialog's fields. A second unbind throws.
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

public class DialogueErrorAddress_ViewBinding implements Unbinder {
  private DialogueErrorAddress target;

  private View closeView;

  private View okView;

  public DialogueErrorAddress_ViewBinding(DialogueErrorAddress target) {
    // The decor view contains the layout only after setContentView, so this must run after it.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueErrorAddress_ViewBinding(final DialogueErrorAddress target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of the wrong
    // type.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'dismiss'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    okView = view;
    // Debouncing ignores a second tap that arrives before clicks are re-enabled, so the callback
    // in dismiss runs once per quick double tap.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.ivClose = null;
    target.btOk = null;

    // After this, taps on the close icon and the OK button no longer reach the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}

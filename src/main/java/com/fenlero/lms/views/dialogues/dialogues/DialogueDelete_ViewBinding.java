/*
 * Connects the delete dialog's message text and its two buttons. The message view is assigned to
 * tvMessage. Confirm calls the overridden dismiss, which runs the callback, and cancel calls the
 * overridden cancel, which does not. Views come from the dialog window's decor view, and
 * debouncing listeners suppress rapid repeated taps.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueDelete_ViewBinding implements Unbinder {
  private DialogueDelete target;

  private View btConfirm;

  private View btCancel;

  public DialogueDelete_ViewBinding(DialogueDelete target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueDelete_ViewBinding(final DialogueDelete target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'dismiss'");
    btConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'cancel'");
    btCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueDelete target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this field is cleared, dismiss and cancel can no longer reach tvMessage, even though
    // both set its text.
    target.tvMessage = null;

    btConfirm.setOnClickListener(null);
    btConfirm = null;
    btCancel.setOnClickListener(null);
    btCancel = null;
  }
}

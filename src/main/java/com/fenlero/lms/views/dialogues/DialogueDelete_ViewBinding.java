/*
 * Connects DialogueDelete's layout: tv_message goes into tvMessage, bt_confirm calls the
 * overridden dismiss, and bt_cancel calls the overridden cancel, each through a debouncing
 * listener. unbind clears tvMessage, detaches both click listeners and may run only once.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueDelete_ViewBinding implements Unbinder {
  private DialogueDelete target;

  private View confirmView;

  private View cancelView;

  @UiThread
  public DialogueDelete_ViewBinding(DialogueDelete target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueDelete_ViewBinding(final DialogueDelete target, View source) {
    this.target = target;

    View view;
    // Throws if tv_message is missing or not a TextView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'dismiss'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Confirm goes through the overridden dismiss, so it clears the text, closes the dialog
        // and then runs the stored callback if one was set.
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel clears the text and closes the dialog without running the callback.
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueDelete target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.tvMessage = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

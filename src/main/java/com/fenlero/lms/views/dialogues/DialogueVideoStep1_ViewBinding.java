/*
 * Connects a DialogueVideoStep1 to its layout: it stores the submit layout and the checkbox in the
 * dialog's fields. It attaches debouncing click listeners that call submit, close and skip for the
 * submit layout, the close image and the skip layout. Close and skip get only a listener, not a
 * field. The three clicked views are kept here so that unbind can remove their listeners; unbind
 * also nulls the two dialog fields and, because target is cleared first, throws
 * IllegalStateException if called twice.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueVideoStep1_ViewBinding implements Unbinder {
  private DialogueVideoStep1 target;

  private View view7f0a042c;

  private View view7f0a0265;

  private View view7f0a0423;

  @UiThread
  public DialogueVideoStep1_ViewBinding(DialogueVideoStep1 target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueVideoStep1_ViewBinding(final DialogueVideoStep1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view7f0a042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.ch_dont_ask = Utils.findRequiredViewAsType(source, R.id.ch_dont_ask, "field 'ch_dont_ask'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f0a0265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_skip, "method 'skip'");
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueVideoStep1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;
    target.ch_dont_ask = null;

    view7f0a042c.setOnClickListener(null);
    view7f0a042c = null;
    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
  }
}

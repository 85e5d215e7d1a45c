/*
 * Wires a DialogueAssignInsideOutsideFromLoadDetails to its views once its content is set. It
 * assigns the email field and finds the close, inside and send views, then attaches click
 * listeners that call cancel, assignInside and assignOutside. It also keeps each view so that
 * unbind can remove the listeners and clear the field.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueAssignInsideOutsideFromLoadDetails_ViewBinding implements Unbinder {
  private DialogueAssignInsideOutsideFromLoadDetails target;

  private View view7f0a0323;

  private View view7f0a02f5;

  private View view7f0a0820;

  public DialogueAssignInsideOutsideFromLoadDetails_ViewBinding(
      DialogueAssignInsideOutsideFromLoadDetails target) {
    // The decor view is the lookup root, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueAssignInsideOutsideFromLoadDetails_ViewBinding(
      final DialogueAssignInsideOutsideFromLoadDetails target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming edEmail if the layout lacks ed_email or if that view is not
    // an EditText.
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'cancel'");
    view7f0a0323 = view;
    // The debouncing listener discards a click that comes while an earlier one is still pending,
    // which keeps a quick double tap from calling a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assign_inside, "method 'assignInside'");
    view7f0a02f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignInside();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'assignOutside'");
    view7f0a0820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignOutside();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueAssignInsideOutsideFromLoadDetails target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edEmail = null;

    // Clearing each listener releases the dialog captured by the anonymous listener classes.
    view7f0a0323.setOnClickListener(null);
    view7f0a0323 = null;
    view7f0a02f5.setOnClickListener(null);
    view7f0a02f5 = null;
    view7f0a0820.setOnClickListener(null);
    view7f0a0820 = null;
  }
}

/*
 * Binds DialogueCapacity's radio group, both radio buttons and the submit container to their
 * layout views. Clicks on either radio button go to onRadioButtonClicked, and clicks on the submit
 * container go to submit. unbind clears the fields and all three listeners, and throws if it is
 * repeated.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueCapacity_ViewBinding implements Unbinder {
  private DialogueCapacity target;

  private View rbFullView;

  private View rbPartialView;

  private View llSubmitView;

  public DialogueCapacity_ViewBinding(DialogueCapacity target) {
    // Finds views under the window's decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCapacity_ViewBinding(final DialogueCapacity target, View source) {
    this.target = target;

    View view;
    // The radio group is only stored. Choices come from click listeners on each button, not from
    // the group's check changes.
    target.rgCapacity = Utils.findRequiredViewAsType(source, R.id.rgCapacity, "field 'rgCapacity'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rbFull, "field 'rbFull' and method 'onRadioButtonClicked'");
    target.rbFull = Utils.castView(view, R.id.rbFull, "field 'rbFull'", RadioButton.class);
    rbFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to RadioButton for the handler. Both buttons share this one
        // handler, which tells them apart by view id.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rbPartial, "field 'rbPartial' and method 'onRadioButtonClicked'");
    target.rbPartial = Utils.castView(view, R.id.rbPartial, "field 'rbPartial'", RadioButton.class);
    rbPartialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueCapacity target = this.target;
    // Nulling the target first makes any second unbind throw before it touches the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgCapacity = null;
    target.rbFull = null;
    target.rbPartial = null;
    target.llSubmit = null;

    rbFullView.setOnClickListener(null);
    rbFullView = null;
    rbPartialView.setOnClickListener(null);
    rbPartialView = null;
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
  }
}

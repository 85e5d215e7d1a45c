/*
 * Binds a DialogueCapacity to its layout through ButterKnife. The constructor finds the radio
 * group, both radio buttons and the submit row under the source view and stores them in the
 * dialog's fields. It gives both radio buttons debounced listeners that route to
 * onRadioButtonClicked, and gives the submit row a listener that calls submit. The three clicked
 * views are kept here so unbind can detach their listeners after clearing the dialog's fields.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

  private View view2131363101;

  private View view2131363102;

  private View view2131362860;

  public DialogueCapacity_ViewBinding(DialogueCapacity target) {
    // Searches the dialog window's decor view, so setContentView must already have run. Any id
    // that is missing there makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCapacity_ViewBinding(final DialogueCapacity target, View source) {
    this.target = target;

    View view;
    // The radio group is bound as a field only and gets no listener; clicks are handled per
    // button.
    target.rgCapacity = Utils.findRequiredViewAsType(source, R.id.rgCapacity, "field 'rgCapacity'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rbFull, "field 'rbFull' and method 'onRadioButtonClicked'");
    target.rbFull = Utils.castView(view, R.id.rbFull, "field 'rbFull'", RadioButton.class);
    view2131363101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a RadioButton before it reaches
        // onRadioButtonClicked, which reads isChecked and getId from it. A RadioButton toggles its
        // checked state before its click listener runs, so isChecked already shows the new state.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rbPartial, "field 'rbPartial' and method 'onRadioButtonClicked'");
    target.rbPartial = Utils.castView(view, R.id.rbPartial, "field 'rbPartial'", RadioButton.class);
    view2131363102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the same handler as for rbFull. onRadioButtonClicked tells the two buttons apart
        // only by the clicked view's id.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view2131362860 = view;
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
    // A second unbind throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgCapacity = null;
    target.rbFull = null;
    target.rbPartial = null;
    target.llSubmit = null;

    view2131363101.setOnClickListener(null);
    view2131363101 = null;
    view2131363102.setOnClickListener(null);
    view2131363102 = null;
    view2131362860.setOnClickListener(null);
    view2131362860 = null;
  }
}

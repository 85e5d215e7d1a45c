/*
 * Binds a DialoguePlaceBid to the views found under a root view and undoes that binding again. The
 * constructor fills the target's view fields and attaches listeners that forward clicks and check
 * changes to the target's methods. The views that carry listeners are also kept here, because
 * unbind() still needs them after the target's fields are nulled.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialoguePlaceBid_ViewBinding implements Unbinder {
  private DialoguePlaceBid target;

  private View ivCloseView;

  private View btOkView;

  private View btUpdateLaterView;

  private View chNoDocumentView;

  public DialoguePlaceBid_ViewBinding(DialoguePlaceBid target) {
    // Searches from the dialog window's decor view, so the target's content view must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public DialoguePlaceBid_ViewBinding(final DialoguePlaceBid target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // findRequiredView throws IllegalStateException with this description when iv_close is absent,
    // so a layout mismatch fails at bind time rather than at first click.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one's frame finishes,
    // so a quick double tap reaches cancel() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'dismiss'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", TextView.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_update_later, "field 'btUpdateLater' and method 'updateLater'");
    target.btUpdateLater = Utils.castView(view, R.id.bt_update_later, "field 'btUpdateLater'", TextView.class);
    btUpdateLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateLater();
      }
    });
    // This checkbox gets a listener but no field; p0 is the checkbox and p1 its new checked state,
    // passed through unchanged, and the cast fails if the view is not a CompoundButton.
    view = Utils.findRequiredView(source, R.id.ch_no_document, "method 'noDocumentsDontShowAgian'");
    chNoDocumentView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.noDocumentsDontShowAgian(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    DialoguePlaceBid target = this.target;
    // A second unbind() throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.ivClose = null;
    target.btOk = null;
    target.btUpdateLater = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the dialog reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    btUpdateLaterView.setOnClickListener(null);
    btUpdateLaterView = null;
    ((CompoundButton) chNoDocumentView).setOnCheckedChangeListener(null);
    chNoDocumentView = null;
  }
}

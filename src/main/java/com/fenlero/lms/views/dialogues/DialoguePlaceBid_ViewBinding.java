/*
 * Connects DialoguePlaceBid's layout to its fields and handlers. The constructor looks up each
 * view by id, stores it on the dialog and attaches listeners that call the dialog's cancel,
 * dismiss, updateLater and checkbox methods. unbind undoes all of this. It runs from
 * ButterKnife.bind in the dialog's onCreate, after setContentView, so the views already exist in
 * the decor view.
 */
package com.fenlero.lms.views.dialogues;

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
    this(target, target.getWindow().getDecorView());
  }

  public DialoguePlaceBid_ViewBinding(final DialoguePlaceBid target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException that carries the quoted description when
    // the id is missing, so a layout without one of these views fails at bind time.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs on the
    // main thread. A quick double tap therefore calls the handler, and with it the dismiss
    // callback, only once.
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
    // The checkbox gets no field, only a listener that forwards every checked change to the
    // dialog's button-visibility toggle.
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
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.ivClose = null;
    target.btOk = null;
    target.btUpdateLater = null;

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

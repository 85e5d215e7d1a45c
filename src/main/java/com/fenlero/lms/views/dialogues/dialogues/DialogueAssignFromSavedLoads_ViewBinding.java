/*
 * Connects the annotated fields of DialogueAssignFromSavedLoads to the views in its layout. It
 * also wires the close icon to cancel() and the assign button to dismiss(). Lookups start from the
 * dialog's decor view, so binding must happen after setContentView, as onCreate does. unbind
 * clears every field, detaches both click listeners and may run only once.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueAssignFromSavedLoads_ViewBinding implements Unbinder {
  private DialogueAssignFromSavedLoads target;

  private View viewIvClose;

  private View viewBtAssign;

  public DialogueAssignFromSavedLoads_ViewBinding(DialogueAssignFromSavedLoads target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueAssignFromSavedLoads_ViewBinding(final DialogueAssignFromSavedLoads target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has the wrong type. A layout without any bound id therefore fails at bind time.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.my_freights_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Keeps the raw view so unbind can remove its listener.
    viewIvClose = view;
    // DebouncingOnClickListener ignores another click that arrives before the first one has been
    // handled, so a fast double tap calls cancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    target.tvCarrierType = Utils.findRequiredViewAsType(source, R.id.tv_carrier_type, "field 'tvCarrierType'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.rvSavedLoads = Utils.findRequiredViewAsType(source, R.id.rv_saved_loads, "field 'rvSavedLoads'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_assign, "field 'btOk' and method 'dismiss'");
    target.btOk = Utils.castView(view, R.id.bt_assign, "field 'btOk'", Button.class);
    viewBtAssign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueAssignFromSavedLoads target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.ivClose = null;
    target.tvCarrierName = null;
    target.tvCarrierType = null;
    target.ivLogo = null;
    target.ivBadge = null;
    target.rvSavedLoads = null;
    target.btOk = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the target
    // dialog.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtAssign.setOnClickListener(null);
    viewBtAssign = null;
  }
}

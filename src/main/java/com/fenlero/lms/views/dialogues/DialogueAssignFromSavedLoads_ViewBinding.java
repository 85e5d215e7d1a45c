/*
 * Connects DialogueAssignFromSavedLoads' layout to the dialog. The constructor fills the dialog's
 * seven view fields by id and gives the close icon and the assign button debouncing listeners that
 * call cancel and dismiss. The two View fields keep those views so unbind can detach their
 * listeners. unbind may run once; it nulls every field it filled and throws on a second call.
 */
package com.fenlero.lms.views.dialogues;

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

  private View ivCloseView;

  private View btAssignView;

  public DialogueAssignFromSavedLoads_ViewBinding(DialogueAssignFromSavedLoads target) {
    // Searches the dialog window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueAssignFromSavedLoads_ViewBinding(final DialogueAssignFromSavedLoads target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has a different type; the string names
    // the field in that message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.my_freights_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debouncing drops quick repeated taps, so cancel runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // These header and list views are stored without listeners; renderDate writes into them after
    // binding.
    target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    target.tvCarrierType = Utils.findRequiredViewAsType(source, R.id.tv_carrier_type, "field 'tvCarrierType'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.rvSavedLoads = Utils.findRequiredViewAsType(source, R.id.rv_saved_loads, "field 'rvSavedLoads'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_assign, "field 'btOk' and method 'dismiss'");
    target.btOk = Utils.castView(view, R.id.bt_assign, "field 'btOk'", Button.class);
    btAssignView = view;
    // The assign button calls the dialog's overridden dismiss, which hides it rather than
    // destroying it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueAssignFromSavedLoads target = this.target;
    // target is cleared before anything else, so a repeated unbind fails fast.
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

    // Removing the listeners stops the views from keeping references to the dialog through the
    // anonymous listeners.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btAssignView.setOnClickListener(null);
    btAssignView = null;
  }
}

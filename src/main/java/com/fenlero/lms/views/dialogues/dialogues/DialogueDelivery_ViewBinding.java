/*
 * Attaches the delivery dialog's views and clicks. The close icon is stored in ivClose and also
 * wired to close, the two text views are assigned to the load id and company name fields, and the
 * submit area calls submit. Lookups run against the dialog window's decor view and fail on a
 * missing id, and the debouncing listeners suppress rapid repeated taps.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueDelivery_ViewBinding implements Unbinder {
  private DialogueDelivery target;

  private View ivClose;

  private View llSubmit;

  public DialogueDelivery_ViewBinding(DialogueDelivery target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueDelivery_ViewBinding(final DialogueDelivery target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    // The one view found here serves as both the field and the click target, and castView fails if
    // it is not an ImageView.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'submit'");
    llSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueDelivery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw above.
    this.target = null;

    target.ivClose = null;
    target.tvLoadId = null;
    target.tvDeliveryName = null;

    ivClose.setOnClickListener(null);
    ivClose = null;
    llSubmit.setOnClickListener(null);
    llSubmit = null;
  }
}

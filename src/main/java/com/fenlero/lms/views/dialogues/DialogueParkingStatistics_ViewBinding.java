/*
 * Connects DialogueParkingStatistics to its layout. Both count text views, the close icon and the
 * OK button are found under the dialog's window and stored in the dialog's fields. Clicks on the
 * icon go to cancel and clicks on the button go to ok. The two clickable views are also kept here,
 * so unbind can detach their listeners after nulling the dialog's fields; unbind is allowed only
 * once.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueParkingStatistics_ViewBinding implements Unbinder {
  private DialogueParkingStatistics target;

  private View view7f0a0265;

  private View view7f0a00ac;

  @UiThread
  public DialogueParkingStatistics_ViewBinding(DialogueParkingStatistics target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueParkingStatistics_ViewBinding(final DialogueParkingStatistics target, View source) {
    this.target = target;

    View view;
    target.tv_num_parking = Utils.findRequiredViewAsType(source, R.id.tv_num_parking, "field 'tv_num_parking'", TextView.class);
    target.tv_num_driver = Utils.findRequiredViewAsType(source, R.id.tv_num_driver, "field 'tv_num_driver'", TextView.class);
    // One lookup serves both the ivClose field and the cancel click. castView throws
    // IllegalStateException if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a0265 = view;
    // Debounced, so a second tap before the re-enable post runs is dropped instead of calling
    // cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'ok'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueParkingStatistics target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num_parking = null;
    target.tv_num_driver = null;
    target.ivClose = null;
    target.btOk = null;

    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
  }
}

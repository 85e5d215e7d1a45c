/*
 * Connects the pending-load dialog to its layout. ButterKnife.bind on the dialog reaches the
 * one-argument constructor, which searches the window's decor view, so it has to run after
 * setContentView. Each annotated field is filled by id, and the close and post views get click
 * listeners that call cancel and dismiss. unbind later drops the field references and listeners,
 * and it may be called only once.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialoguePostFromLoadDetailsPending_ViewBinding implements Unbinder {
  private DialoguePostFromLoadDetailsPending target;

  private View closeView;

  private View postView;

  @UiThread
  public DialoguePostFromLoadDetailsPending_ViewBinding(
      DialoguePostFromLoadDetailsPending target) {
    // The decor view is the root of the dialog window, so lookups see the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialoguePostFromLoadDetailsPending_ViewBinding(
      final DialoguePostFromLoadDetailsPending target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    // castView checks the found view's type and fails with the field name if it is not an
    // ImageView.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The debouncing listener ignores a click that arrives while another is still pending on the
    // main thread, so a quick double tap cannot cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvPickupNum = Utils.findRequiredViewAsType(source, R.id.tv_pickup_num, "field 'tvPickupNum'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDropoffNum = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_num, "field 'tvDropoffNum'", TextView.class);
    target.tvCountryDropoff = Utils.findRequiredViewAsType(source, R.id.tv_country_dropoff, "field 'tvCountryDropoff'", TextView.class);
    target.tvCityDropoff = Utils.findRequiredViewAsType(source, R.id.tv_city_dropoff, "field 'tvCityDropoff'", TextView.class);
    target.tvDateDropoff = Utils.findRequiredViewAsType(source, R.id.tv_date_dropoff, "field 'tvDateDropoff'", TextView.class);
    target.tvTimeDropoff = Utils.findRequiredViewAsType(source, R.id.tv_time_dropoff, "field 'tvTimeDropoff'", TextView.class);
    target.chGps = Utils.findRequiredViewAsType(source, R.id.ch_gps, "field 'chGps'", AppCompatCheckBox.class);
    target.chTrans = Utils.findRequiredViewAsType(source, R.id.ch_trans, "field 'chTrans'", AppCompatCheckBox.class);
    target.chPallet = Utils.findRequiredViewAsType(source, R.id.ch_pallet, "field 'chPallet'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_post, "field 'btOk' and method 'dismiss'");
    target.btOk = Utils.castView(view, R.id.bt_post, "field 'btOk'", Button.class);
    postView = view;
    // The same debouncing applies to post, so a double tap does not report the checkboxes to the
    // fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    DialoguePostFromLoadDetailsPending target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvDistance = null;
    target.tvPickupNum = null;
    target.tvCountry = null;
    target.tvCity = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvDropoffNum = null;
    target.tvCountryDropoff = null;
    target.tvCityDropoff = null;
    target.tvDateDropoff = null;
    target.tvTimeDropoff = null;
    target.chGps = null;
    target.chTrans = null;
    target.chPallet = null;
    target.btOk = null;

    // Removing the listeners lets the views stop referencing the dialog through the anonymous
    // classes.
    closeView.setOnClickListener(null);
    closeView = null;
    postView.setOnClickListener(null);
    postView = null;
  }
}

/*
 * Binds a dialogue's views to fields of its DialoguePostFromLoadsPending target and wires two
 * clicks: the close icon calls the target's cancel() and the post button calls its dismiss(). The
 * constructor looks up each required view by id and casts it. It keeps the two clickable views so
 * unbind() can later clear their listeners. unbind() nulls every bound field and may run once per
 * binding.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialoguePostFromLoadsPending_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value here marks this binding as already cleared.
   */
  private DialoguePostFromLoadsPending target;

  /**
   * Kept only so unbind() can remove the click listener set on the close icon.
   */
  private View closeIconView;

  private View btOkView;

  /**
   * Searches from the target's window decor view, so the layout must already be set on that window
   * before binding.
   */
  @UiThread
  public DialoguePostFromLoadsPending_ViewBinding(DialoguePostFromLoadsPending target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialoguePostFromLoadsPending_ViewBinding(final DialoguePostFromLoadsPending target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, and castView fails when
    // the view is not an ImageView, so a layout without the icon breaks binding at once.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeIconView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap does not run cancel() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // These text views and check boxes get no click handling; each lookup fails the same way if
    // its id is missing or holds another view type.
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
    // The post button is stored in btOk and its click routes to dismiss() on the target, not to
    // any posting method.
    view = Utils.findRequiredView(source, R.id.bt_post, "field 'btOk' and method 'dismiss'");
    target.btOk = Utils.castView(view, R.id.bt_post, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialoguePostFromLoadsPending target = this.target;
    // A second unbind() on the same binding throws here, because the first call cleared the target
    // reference.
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

    // The anonymous listeners capture the target, so removing them stops the views from calling
    // into it after unbind.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}

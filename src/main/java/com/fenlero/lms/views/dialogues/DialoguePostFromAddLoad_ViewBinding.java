/*
 * Wires DialoguePostFromAddLoad's layout into its fields. The constructor finds each view by id,
 * assigns it, and attaches click listeners only to the close icon and the post button, which call
 * cancel and dismiss. The checkboxes and text views are bound as plain fields that the dialog
 * reads or writes itself. unbind clears the fields and both listeners, and can succeed only once.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialoguePostFromAddLoad_ViewBinding implements Unbinder {
  private DialoguePostFromAddLoad target;

  private View ivCloseView;

  private View btOkView;

  public DialoguePostFromAddLoad_ViewBinding(DialoguePostFromAddLoad target) {
    // This form searches the dialog's window decor view, so it must run after setContentView, as
    // the dialog's onCreate does through ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DialoguePostFromAddLoad_ViewBinding(final DialoguePostFromAddLoad target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException with the quoted description when the id
    // is absent. A missing view therefore fails here, not later inside renderLoad.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap on post reaches dismiss, and executePostRequest, only
    // once.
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
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    DialoguePostFromAddLoad target = this.target;
    // Calling unbind a second time throws, because the first call sets the target to null.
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

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // listener classes, which capture the target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}

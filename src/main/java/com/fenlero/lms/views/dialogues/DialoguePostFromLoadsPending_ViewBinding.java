/*
 * ButterKnife binding for DialoguePostFromLoadsPending. The constructor looks up each bound id
 * under a source view, casts it and assigns it to the dialog's field. It also attaches click
 * listeners so the close icon calls cancel and the post button calls the dialog's overridden
 * dismiss. unbind reverses this by nulling the fields and detaching both listeners, and it may run
 * only once.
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

public class DialoguePostFromLoadsPending_ViewBinding implements Unbinder {
  private DialoguePostFromLoadsPending target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View ivCloseView;

  private View btOkView;

  public DialoguePostFromLoadsPending_ViewBinding(DialoguePostFromLoadsPending target) {
    // Uses the dialog window's decor view as the root, which holds the layout set by
    // setContentView, so binding has to happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DialoguePostFromLoadsPending_ViewBinding(final DialoguePostFromLoadsPending target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables it
    // after the previous one, so a double tap runs cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // findRequiredViewAsType combines lookup and cast, and it throws if the id is absent or the
    // view has another type.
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
    // Sends the post button to the overridden dismiss, which reads the checkboxes and calls the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    DialoguePostFromLoadsPending target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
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

    // Detaching the listeners drops their references to target, so after unbinding the views no
    // longer reach the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}

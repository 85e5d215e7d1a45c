/*
 * Binds the posted-loads dialog's layout views to its fields and wires its two clickable views:
 * the close icon calls cancel and the post button calls dismiss. ButterKnife.bind in the dialog's
 * onCreate runs the one-argument constructor, which looks views up under the window's decor view.
 * Every id must exist in the content set earlier, or construction throws. unbind reverses all of
 * it and may run only once.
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

public class DialoguePostFromLoadsMyPost_ViewBinding implements Unbinder {
  private DialoguePostFromLoadsMyPost target;

  private View closeView;

  private View postView;

  @UiThread
  public DialoguePostFromLoadsMyPost_ViewBinding(DialoguePostFromLoadsMyPost target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialoguePostFromLoadsMyPost_ViewBinding(final DialoguePostFromLoadsMyPost target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a missing iv_close throws with this description, which names the field
    // and its click method.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Kept so unbind can remove the listener later.
    closeView = view;
    // Debouncing drops clicks that come before the previous one has been processed on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // Plain fields are found and type-checked in one call; a wrong widget type throws with the
    // field name.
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
    // The post button is looked up like the close icon because it has both a field and a click
    // method.
    view = Utils.findRequiredView(source, R.id.bt_post, "field 'btOk' and method 'dismiss'");
    target.btOk = Utils.castView(view, R.id.bt_post, "field 'btOk'", Button.class);
    postView = view;
    // With debouncing, rapid repeated taps on post produce one dismiss and one report to the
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
    DialoguePostFromLoadsMyPost target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the dialog.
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

    // Detaching the listeners breaks the link from each view back to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    postView.setOnClickListener(null);
    postView = null;
  }
}

/*
 * Binds a DialoguePostFromAddLoad to the views under a root view. The constructor fills every
 * annotated field of the target, then wires the close icon to cancel() and the post button to
 * dismiss(). unbind() nulls all those fields and removes both listeners. The two clickable views
 * are also held here, so unbind() can reach them after the target's fields are cleared.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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
    // Searches from the dialog window's decor view, so setContentView must already have run, as it
    // does in the dialog's onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DialoguePostFromAddLoad_ViewBinding(final DialoguePostFromAddLoad target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description when iv_close is missing under source.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debounced, so clicks that arrive before the current one's frame finishes are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // findRequiredViewAsType also casts the view, so each id's view type in the layout must match
    // its field type or binding fails here.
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
    // The button's id is bt_post while the field is btOk; the description string carries the field
    // name for error messages.
    view = Utils.findRequiredView(source, R.id.bt_post, "field 'btOk' and method 'dismiss'");
    target.btOk = Utils.castView(view, R.id.bt_post, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This runs the overridden dismiss(), which copies the checkbox states and posts the load
        // instead of doing the base Dialog dismissal.
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    DialoguePostFromAddLoad target = this.target;
    // A repeated unbind() throws, because the first call cleared target.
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

    // Clearing the listeners releases the anonymous classes that capture the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}

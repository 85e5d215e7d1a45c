/*
 * Connects DialogueEndBidding to its layout. Each annotated view is looked up by id in the source
 * view and stored on the dialog. Click listeners send the submit area to submit and both radio
 * buttons to onRadioButtonClicked. The clickable views are kept in private fields so that unbind
 * can detach their listeners after it nulls every view field on the dialog. unbind may run only
 * once.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueEndBidding_ViewBinding implements Unbinder {
  private DialogueEndBidding target;

  /**
   * These three fields exist so unbind can remove the listeners; the radio buttons have no field
   * on the dialog, so these are their only stored references.
   */
  private View llSubmitView;

  private View rbFullView;

  private View rbPartialView;

  public DialogueEndBidding_ViewBinding(DialogueEndBidding target) {
    // The decor view holds the layout only after setContentView, so this must run after it.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueEndBidding_ViewBinding(final DialogueEndBidding target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type, so the layout must contain every id listed here.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.tvLoadType = Utils.findRequiredViewAsType(source, R.id.tv_load_type, "field 'tvLoadType'", TextView.class);
    target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tvAddressPickup'", TextView.class);
    target.tvDateRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup2, "field 'tvDateRangePickup2'", TextView.class);
    target.tvTimeRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup2, "field 'tvTimeRangePickup2'", TextView.class);
    target.tvAddressDropOf = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off, "field 'tvAddressDropOf'", TextView.class);
    target.tvDateRangeDropOff2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off2, "field 'tvDateRangeDropOff2'", TextView.class);
    target.tvTimeRangeDropOff2 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off2, "field 'tvTimeRangeDropOff2'", TextView.class);
    target.tvNumBidders = Utils.findRequiredViewAsType(source, R.id.tv_num_bidders, "field 'tvNumBidders'", TextView.class);
    target.tvLowestBid = Utils.findRequiredViewAsType(source, R.id.tv_lowest_bid, "field 'tvLowestBid'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    // The view is looked up once as a plain View, then cast for the field and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks, so a quick double tap runs submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbFull, "method 'onRadioButtonClicked'");
    rbFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton and throws, naming both methods, if it
        // is another type.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rbPartial, "method 'onRadioButtonClicked'");
    rbPartialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
  }

  @Override
  public void unbind() {
    DialogueEndBidding target = this.target;
    // A second unbind throws instead of touching the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvLoadId = null;
    target.tvLoadType = null;
    target.tvAddressPickup = null;
    target.tvDateRangePickup2 = null;
    target.tvTimeRangePickup2 = null;
    target.tvAddressDropOf = null;
    target.tvDateRangeDropOff2 = null;
    target.tvTimeRangeDropOff2 = null;
    target.tvNumBidders = null;
    target.tvLowestBid = null;
    target.tvRemainingTime = null;
    target.llSubmit = null;

    // After the listeners are detached, taps on these views no longer reach the dialog.
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    rbFullView.setOnClickListener(null);
    rbFullView = null;
    rbPartialView.setOnClickListener(null);
    rbPartialView = null;
  }
}

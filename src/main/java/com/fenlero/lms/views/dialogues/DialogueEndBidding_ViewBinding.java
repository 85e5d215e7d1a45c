/*
 * ButterKnife binding for DialogueEndBidding. The constructor finds each annotated view in the
 * given root, assigns it to the matching dialog field, and wires the submit area's click to
 * submit(). unbind() reverses this by clearing the fields and detaching the listener, and it can
 * run only once per binding.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueEndBidding_ViewBinding implements Unbinder {
  private DialogueEndBidding target;

  private View llSubmitView;

  public DialogueEndBidding_ViewBinding(DialogueEndBidding target) {
    // Searching the decor view covers the whole dialog window, so setContentView must have run
    // first, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueEndBidding_ViewBinding(final DialogueEndBidding target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is absent from the
    // layout or belongs to another view type.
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
    // The submit view is looked up once and serves both the field and the click handler; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    // Kept so unbind can remove the listener after the target's field has been cleared.
    llSubmitView = view;
    // The debouncing listener drops clicks that follow each other in quick succession, so a double
    // tap runs submit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueEndBidding target = this.target;
    // target is set to null right after this check, so a second unbind throws instead of silently
    // doing nothing.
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

    // Removing the listener drops its captured reference to target, so the view no longer holds
    // the dialog through it.
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
  }
}

/*
 * Finds EditBidFragment's views in an inflated layout, stores them in the fragment's fields, and
 * attaches listeners that forward events to fragment methods. Three date fields get focus-change
 * listeners, and four controls get debounced click listeners. The views carrying listeners are
 * also kept in this object's own fields, so unbind() can detach the listeners and clear every
 * reference. Construction and unbind() make one bind-then-clear cycle; a second unbind() throws.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class EditBidFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind() sets it to null and uses that to detect a
   * repeated call.
   */
  private EditBidFragment target;

  /**
   * This field and the six after it hold the views that carry listeners, so unbind() can remove
   * the listeners after the fragment's own fields are cleared.
   */
  private View pickupDateView;

  private View dropoffDateView;

  private View bidValidView;

  private View moreView;

  private View cancelView;

  private View bidNowView;

  private View backFromMapView;

  /**
   * Every lookup here is required: if an id is absent from source, or the view has the wrong
   * class, Butterknife throws IllegalStateException. The quoted description, for example "field
   * 'toolbar'", is the text used in that error message.
   */
  public EditBidFragment_ViewBinding(EditBidFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, so each can be
    // stored before the next lookup.
    View view;
    // Bound as a plain View with no type cast, so any widget class with this id is accepted.
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tv_comp_name, "field 'tvCompName'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDateRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup, "field 'tvDateRangePickup'", TextView.class);
    target.tvTimeRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup, "field 'tvTimeRangePickup'", TextView.class);
    target.tvCountryDropoff = Utils.findRequiredViewAsType(source, R.id.tv_country_dropoff, "field 'tvCountryDropoff'", TextView.class);
    target.tvCityDropoff = Utils.findRequiredViewAsType(source, R.id.tv_city_dropoff, "field 'tvCityDropoff'", TextView.class);
    target.tvDateRangeDropOff = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off, "field 'tvDateRangeDropOff'", TextView.class);
    target.tvTimeRangeDropOff = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off, "field 'tvTimeRangeDropOff'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLdm = Utils.findRequiredViewAsType(source, R.id.tv_ldm, "field 'tvLdm'", TextView.class);
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.tvLoadType = Utils.findRequiredViewAsType(source, R.id.tv_load_type, "field 'tvLoadType'", TextView.class);
    target.tvOwnPrice = Utils.findRequiredViewAsType(source, R.id.tv_own_price, "field 'tvOwnPrice'", TextView.class);
    target.tvTimeEnds = Utils.findRequiredViewAsType(source, R.id.tv_time_ends, "field 'tvTimeEnds'", TextView.class);
    target.tvBiddersCount = Utils.findRequiredViewAsType(source, R.id.tv_bidders_count, "field 'tvBiddersCount'", TextView.class);
    target.viewBidValue = Utils.findRequiredView(source, R.id.view_bid_value, "field 'viewBidValue'");
    target.tvBidValueLabel = Utils.findRequiredViewAsType(source, R.id.tv_bid_value_label, "field 'tvBidValueLabel'", TextView.class);
    target.tvBidValueError = Utils.findRequiredViewAsType(source, R.id.tv_bid_value_error, "field 'tvBidValueError'", TextView.class);
    target.edBidValue = Utils.findRequiredViewAsType(source, R.id.ed_bid_value, "field 'edBidValue'", EditText.class);
    target.viewPickupDate = Utils.findRequiredView(source, R.id.view_pickup_date, "field 'viewPickupDate'");
    target.tvPickupDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date_label, "field 'tvPickupDateLabel'", TextView.class);
    target.tvPickupDateError = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date_error, "field 'tvPickupDateError'", TextView.class);
    // Looked up untyped first because the same view is also stored for its listener; castView then
    // checks it is an EditText before assigning the field.
    view = Utils.findRequiredView(source, R.id.ed_pickup_date, "field 'edPickupDate' and method 'handleDatePickup'");
    target.edPickupDate = Utils.castView(view, R.id.ed_pickup_date, "field 'edPickupDate'", EditText.class);
    pickupDateView = view;
    // Fires both when the field gains focus and when it loses focus; p1 tells which, and
    // handleDatePickup receives both values to decide.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDatePickup(p0, p1);
      }
    });
    target.viewTime = Utils.findRequiredView(source, R.id.view_time, "field 'viewTime'");
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
    target.tvPickupTimeError = Utils.findRequiredViewAsType(source, R.id.tv_pickup_time_error, "field 'tvPickupTimeError'", TextView.class);
    // Bound as a Spinner, so the fragment reads a selection here, not typed text.
    target.edTime = Utils.findRequiredViewAsType(source, R.id.ed_time, "field 'edTime'", Spinner.class);
    target.viewDropoffDate = Utils.findRequiredView(source, R.id.view_dropoff_date, "field 'viewDropoffDate'");
    target.tvDropoffDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_date_label, "field 'tvDropoffDateLabel'", TextView.class);
    target.tvDropoffDateError = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_date_error, "field 'tvDropoffDateError'", TextView.class);
    // Same pattern as the pickup date: typed field, stored view, focus listener forwarding to
    // handleDateDropoff.
    view = Utils.findRequiredView(source, R.id.ed_dropoff_date, "field 'edDropoffDate' and method 'handleDateDropoff'");
    target.edDropoffDate = Utils.castView(view, R.id.ed_dropoff_date, "field 'edDropoffDate'", EditText.class);
    dropoffDateView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateDropoff(p0, p1);
      }
    });
    target.viewTimeDropoff = Utils.findRequiredView(source, R.id.view_time_dropoff, "field 'viewTimeDropoff'");
    target.tvTimeDropoffLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_dropoff_label, "field 'tvTimeDropoffLabel'", TextView.class);
    target.tvDropoffTimeError = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_time_error, "field 'tvDropoffTimeError'", TextView.class);
    target.edTimeDropoff = Utils.findRequiredViewAsType(source, R.id.ed_time_dropoff, "field 'edTimeDropoff'", Spinner.class);
    target.viewBidValid = Utils.findRequiredView(source, R.id.view_bid_valid, "field 'viewBidValid'");
    target.tvBidValidLabel = Utils.findRequiredViewAsType(source, R.id.tv_bid_valid_label, "field 'tvBidValidLabel'", TextView.class);
    target.tvValidUntilError = Utils.findRequiredViewAsType(source, R.id.tv_valid_until_error, "field 'tvValidUntilError'", TextView.class);
    // The valid-until date field follows the same focus-listener pattern and forwards to
    // handleDateValidUntil.
    view = Utils.findRequiredView(source, R.id.ed_bid_valid, "field 'edBidValid' and method 'handleDateValidUntil'");
    target.edBidValid = Utils.castView(view, R.id.ed_bid_valid, "field 'edBidValid'", EditText.class);
    bidValidView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateValidUntil(p0, p1);
      }
    });
    target.viewNote = Utils.findRequiredView(source, R.id.view_note, "field 'viewNote'");
    target.tvNoteLabel = Utils.findRequiredViewAsType(source, R.id.tv_note_label, "field 'tvNoteLabel'", TextView.class);
    target.tvNoteError = Utils.findRequiredViewAsType(source, R.id.tv_note_error, "field 'tvNoteError'", TextView.class);
    target.edNote = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'edNote'", EditText.class);
    target.llMapSection = Utils.findRequiredViewAsType(source, R.id.ll_map_section, "field 'llMapSection'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'viewMenu'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    moreView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runs on the main
    // thread, so a rapid double tap calls viewMenu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMenu();
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Only a method binding with no field, so the view is kept just in cancelView for unbind().
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The edit-bid button forwards to BidNow; the debounce keeps a double tap from calling it
    // twice in quick succession.
    view = Utils.findRequiredView(source, R.id.tv_edit_bid, "method 'BidNow'");
    bidNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BidNow();
      }
    });
    // The back-from-map control has no field either; its view is held only so the click listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.ll_back_map, "method 'backFromMap'");
    backFromMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFromMap();
      }
    });
  }

  @Override
  public void unbind() {
    EditBidFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the bindings count as gone even if a later line throws.
    this.target = null;

    // The fragment may outlive its view; nulling each field lets the old view tree be collected.
    target.progressView = null;
    target.toolbar = null;
    target.tvCompName = null;
    target.tvCountry = null;
    target.tvCity = null;
    target.tvDateRangePickup = null;
    target.tvTimeRangePickup = null;
    target.tvCountryDropoff = null;
    target.tvCityDropoff = null;
    target.tvDateRangeDropOff = null;
    target.tvTimeRangeDropOff = null;
    target.tvDistance = null;
    target.tvWeight = null;
    target.tvLdm = null;
    target.tvLoadId = null;
    target.tvLoadType = null;
    target.tvOwnPrice = null;
    target.tvTimeEnds = null;
    target.tvBiddersCount = null;
    target.viewBidValue = null;
    target.tvBidValueLabel = null;
    target.tvBidValueError = null;
    target.edBidValue = null;
    target.viewPickupDate = null;
    target.tvPickupDateLabel = null;
    target.tvPickupDateError = null;
    target.edPickupDate = null;
    target.viewTime = null;
    target.tvTimeLabel = null;
    target.tvPickupTimeError = null;
    target.edTime = null;
    target.viewDropoffDate = null;
    target.tvDropoffDateLabel = null;
    target.tvDropoffDateError = null;
    target.edDropoffDate = null;
    target.viewTimeDropoff = null;
    target.tvTimeDropoffLabel = null;
    target.tvDropoffTimeError = null;
    target.edTimeDropoff = null;
    target.viewBidValid = null;
    target.tvBidValidLabel = null;
    target.tvValidUntilError = null;
    target.edBidValid = null;
    target.viewNote = null;
    target.tvNoteLabel = null;
    target.tvNoteError = null;
    target.edNote = null;
    target.llMapSection = null;
    target.tvId = null;
    target.llMore = null;
    target.ivArrow = null;

    // The anonymous listeners capture target, so each is detached before the stored view reference
    // is dropped; otherwise the views would keep the fragment reachable.
    pickupDateView.setOnFocusChangeListener(null);
    pickupDateView = null;
    dropoffDateView.setOnFocusChangeListener(null);
    dropoffDateView = null;
    bidValidView.setOnFocusChangeListener(null);
    bidValidView = null;
    // Click listeners are removed the same way as the three focus listeners above.
    moreView.setOnClickListener(null);
    moreView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    bidNowView.setOnClickListener(null);
    bidNowView = null;
    backFromMapView.setOnClickListener(null);
    backFromMapView = null;
  }
}

/*
 * Connects PlaceBiddingFragment's view fields to views found by id under a source view, and wires
 * listeners that forward events to the fragment's own methods. The constructor resolves every view
 * up front and checks its class, so one missing or mistyped view fails the whole bind. Three date
 * EditTexts forward focus changes, and four views forward debounced clicks. Each of these seven
 * listener views is also kept in a private field of this class. unbind later nulls every fragment
 * field, then uses those seven private fields to remove the listeners, and it may run only once
 * per binding.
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

/**
 * Implements Unbinder, so the fragment can keep this object and release every binding through one
 * call when its views go away.
 */
public class PlaceBiddingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private PlaceBiddingFragment target;

  /**
   * Holds the ed_pickup_date EditText that received the pickup focus listener, so unbind can
   * detach it even after the fragment field edPickupDate is nulled.
   */
  private View view7f09010c;

  /**
   * Holds the ed_bid_valid EditText carrying the valid-until focus listener.
   */
  private View view7f0900fd;

  /**
   * Holds the ed_dropoff_date EditText carrying the dropoff focus listener.
   */
  private View view7f0900fe;

  /**
   * Holds ll_more, whose click listener opens the menu through viewMenu.
   */
  private View view7f09022d;

  /**
   * Holds tv_bid_now; the fragment has no field for it, so this is the only reference kept to that
   * view.
   */
  private View view7f09031d;

  /**
   * Holds ll_back_map; like tv_bid_now it is bound to a method only, not to a fragment field.
   */
  private View view7f090322;

  /**
   * Holds tv_cancel, the third view bound to a method only.
   */
  private View view7f090351;

  /**
   * Each lookup searches under source and throws if the id is absent or the view has another
   * class. The quoted text names the field or method in the error, so a layout change shows up
   * here at bind time instead of as a null later.
   */
  public PlaceBiddingFragment_ViewBinding(final PlaceBiddingFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each view that needs a listener as well as, or instead of, a field
    // assignment.
    View view;
    // progressView and the view* containers are fetched as plain View with no cast, so any widget
    // class in the layout is accepted for them.
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLoadType = Utils.findRequiredViewAsType(source, R.id.tv_load_type, "field 'tvLoadType'", TextView.class);
    target.iv_verified_documents = Utils.findRequiredViewAsType(source, R.id.iv_verified_documents, "field 'iv_verified_documents'", ImageView.class);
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
    // Lookup and cast are split here because the same view also needs a listener; the description
    // names both the field and the method, so an error points at both.
    view = Utils.findRequiredView(source, R.id.ed_pickup_date, "field 'edPickupDate' and method 'handleDatePickup'");
    target.edPickupDate = Utils.castView(view, R.id.ed_pickup_date, "field 'edPickupDate'", EditText.class);
    view7f09010c = view;
    // Fires on both gaining and losing focus; handleDatePickup gets that as p1 and must tell the
    // two apart itself.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDatePickup(p0, p1);
      }
    });
    target.viewTime = Utils.findRequiredView(source, R.id.view_time, "field 'viewTime'");
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
    target.tvPickupTimeError = Utils.findRequiredViewAsType(source, R.id.tv_pickup_time_error, "field 'tvPickupTimeError'", TextView.class);
    // edTime must be a Spinner in the layout, despite its ed prefix, or the type check throws.
    target.edTime = Utils.findRequiredViewAsType(source, R.id.ed_time, "field 'edTime'", Spinner.class);
    target.viewDropoffDate = Utils.findRequiredView(source, R.id.view_dropoff_date, "field 'viewDropoffDate'");
    target.tvDropoffDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_date_label, "field 'tvDropoffDateLabel'", TextView.class);
    target.tvDropoffDateError = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_date_error, "field 'tvDropoffDateError'", TextView.class);
    // Same pattern as the pickup date: field, saved view and focus listener, here forwarding to
    // handleDateDropoff.
    view = Utils.findRequiredView(source, R.id.ed_dropoff_date, "field 'edDropoffDate' and method 'handleDateDropoff'");
    target.edDropoffDate = Utils.castView(view, R.id.ed_dropoff_date, "field 'edDropoffDate'", EditText.class);
    view7f0900fe = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateDropoff(p0, p1);
      }
    });
    target.viewTimeDropoff = Utils.findRequiredView(source, R.id.view_time_dropoff, "field 'viewTimeDropoff'");
    target.tvTimeDropoffLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_dropoff_label, "field 'tvTimeDropoffLabel'", TextView.class);
    target.tvDropoffTimeError = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_time_error, "field 'tvDropoffTimeError'", TextView.class);
    // Like edTime, the dropoff time view must be a Spinner.
    target.edTimeDropoff = Utils.findRequiredViewAsType(source, R.id.ed_time_dropoff, "field 'edTimeDropoff'", Spinner.class);
    target.viewBidValid = Utils.findRequiredView(source, R.id.view_bid_valid, "field 'viewBidValid'");
    target.tvBidValidLabel = Utils.findRequiredViewAsType(source, R.id.tv_bid_valid_label, "field 'tvBidValidLabel'", TextView.class);
    target.tvValidUntilError = Utils.findRequiredViewAsType(source, R.id.tv_valid_until_error, "field 'tvValidUntilError'", TextView.class);
    // The valid-until field follows the same pattern and is saved in view7f0900fd.
    view = Utils.findRequiredView(source, R.id.ed_bid_valid, "field 'edBidValid' and method 'handleDateValidUntil'");
    target.edBidValid = Utils.castView(view, R.id.ed_bid_valid, "field 'edBidValid'", EditText.class);
    view7f0900fd = view;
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
    // llMore is both a field and a click target, so it is cast and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'viewMenu'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view7f09022d = view;
    // The debouncing listener drops taps that arrive before it re-enables itself; viewMenu takes
    // no argument, so the clicked view p0 is unused.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMenu();
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // tv_cancel is bound to cancel only; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // A fast double tap on tv_bid_now reaches BidNow once, because taps within the debounce window
    // are dropped.
    view = Utils.findRequiredView(source, R.id.tv_bid_now, "method 'BidNow'");
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BidNow();
      }
    });
    // backFromMap is wired the same way, through a debounced click with no field.
    view = Utils.findRequiredView(source, R.id.ll_back_map, "method 'backFromMap'");
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFromMap();
      }
    });
  }

  @Override
  public void unbind() {
    PlaceBiddingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from referencing these views after unbinding.
    target.progressView = null;
    target.toolbar = null;
    target.tvLoadType = null;
    target.iv_verified_documents = null;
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

    // Listeners are removed through the saved views because llMore is already null by now, and the
    // three method-only views never had fragment fields. Clearing them also releases the anonymous
    // listeners, which hold the captured target.
    view7f09010c.setOnFocusChangeListener(null);
    view7f09010c = null;
    view7f0900fe.setOnFocusChangeListener(null);
    view7f0900fe = null;
    view7f0900fd.setOnFocusChangeListener(null);
    view7f0900fd = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
  }
}

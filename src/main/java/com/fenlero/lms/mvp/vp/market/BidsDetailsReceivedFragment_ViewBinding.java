/*
 * Connects a BidsDetailsReceivedFragment to its inflated layout. The constructor looks up each
 * required view under the given source and stores it in a fragment field. It also attaches
 * listeners that forward checkbox changes and debounced clicks to fragment methods. Views that
 * carry a listener are also kept in this object's private fields so that unbind can detach those
 * listeners later. Build the binding once the layout exists and call unbind once afterwards,
 * because a second unbind throws IllegalStateException.
 */
package com.fenlero.lms.mvp.vp.market;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class BidsDetailsReceivedFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null value here as proof that it
   * already ran.
   */
  private BidsDetailsReceivedFragment target;

  /**
   * Every view with a listener is remembered here as well, because some of them (iv_back, ll_chat,
   * ll_call and the other action rows) have no fragment field, and unbind still needs each one to
   * remove its listener.
   */
  private View crmLogoView;

  private View billLogoView;

  private View addAnotherEmailView;

  private View commercialRegisterView;

  private View insuranceInformationView;

  private View euroTransparentView;

  private View backView;

  private View chatView;

  private View callView;

  private View acceptBidView;

  private View rejectView;

  private View applyView;

  private View acceptView;

  /**
   * source is the root that every id is searched under. Each required lookup throws if the id is
   * missing, and the AsType calls also throw if the view is not of the stated class. A layout
   * without any of these ids therefore fails here rather than at first use. The quoted strings
   * only name the field or method in that error message.
   */
  public BidsDetailsReceivedFragment_ViewBinding(BidsDetailsReceivedFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View with no type check, so any widget class under progress_view is
    // accepted.
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.form = Utils.findRequiredViewAsType(source, R.id.form, "field 'form'", ScrollView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvLoadType = Utils.findRequiredViewAsType(source, R.id.tv_load_type, "field 'tvLoadType'", TextView.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tv_comp_name, "field 'tvCompName'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvCompanyLanguages = Utils.findRequiredViewAsType(source, R.id.tv_company_languages, "field 'tvCompanyLanguages'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFax = Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'tvFax'", TextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    target.tvCalls = Utils.findRequiredViewAsType(source, R.id.tv_calls, "field 'tvCalls'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivCertified = Utils.findRequiredViewAsType(source, R.id.iv_certified, "field 'ivCertified'", ImageView.class);
    target.ivTransparent = Utils.findRequiredViewAsType(source, R.id.iv_transparent, "field 'ivTransparent'", ImageView.class);
    target.ivInsurance = Utils.findRequiredViewAsType(source, R.id.iv_insurance, "field 'ivInsurance'", ImageView.class);
    target.llCertified = Utils.findRequiredViewAsType(source, R.id.ll_certified, "field 'llCertified'", LinearLayout.class);
    target.llTransparent = Utils.findRequiredViewAsType(source, R.id.ll_transparent, "field 'llTransparent'", LinearLayout.class);
    target.llInsurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'llInsurance'", LinearLayout.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvBidderName = Utils.findRequiredViewAsType(source, R.id.tv_bidder_name, "field 'tvBidderName'", TextView.class);
    target.tvCompanyEmail = Utils.findRequiredViewAsType(source, R.id.tv_company_email, "field 'tvCompanyEmail'", TextView.class);
    target.tvWharehouse = Utils.findRequiredViewAsType(source, R.id.tv_wharehouse, "field 'tvWharehouse'", TextView.class);
    target.tvAvailableTruckType = Utils.findRequiredViewAsType(source, R.id.tv_available_truckse, "field 'tvAvailableTruckType'", TextView.class);
    target.llHeaderAccept = Utils.findRequiredViewAsType(source, R.id.ll_header_accept, "field 'llHeaderAccept'", ConstraintLayout.class);
    target.tvBidValue = Utils.findRequiredViewAsType(source, R.id.tv_bid_value, "field 'tvBidValue'", TextView.class);
    target.tvPickup_d_date = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'tvPickup_d_date'", TextView.class);
    target.tvDropoffDate = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_date, "field 'tvDropoffDate'", TextView.class);
    target.tvValidTo = Utils.findRequiredViewAsType(source, R.id.tv_valid_to, "field 'tvValidTo'", TextView.class);
    target.tvNoteBid = Utils.findRequiredViewAsType(source, R.id.tv_note_bid, "field 'tvNoteBid'", TextView.class);
    target.llAcceptBidSection = Utils.findRequiredViewAsType(source, R.id.ll_accept_bid_section, "field 'llAcceptBidSection'", LinearLayout.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    // Field names and ids need not match: tv_type fills tvLoadTypeAccept, and tv_note fills
    // tvNoteAccept further down.
    target.tvLoadTypeAccept = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvLoadTypeAccept'", TextView.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
    target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tvAddressPickup'", TextView.class);
    target.tvDateRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup2, "field 'tvDateRangePickup2'", TextView.class);
    target.tvTimeRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup2, "field 'tvTimeRangePickup2'", TextView.class);
    target.tvAddressDropOff = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off, "field 'tvAddressDropOff'", TextView.class);
    target.tvDateRangeDropOff2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off2, "field 'tvDateRangeDropOff2'", TextView.class);
    target.tvRimeRangeDropOff2 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off2, "field 'tvRimeRangeDropOff2'", TextView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.ivLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_logo2, "field 'ivLogo2'", ImageView.class);
    target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    target.tvCarrierType = Utils.findRequiredViewAsType(source, R.id.tv_carrier_type, "field 'tvCarrierType'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvRateLogist = Utils.findRequiredViewAsType(source, R.id.tv_rate_logist, "field 'tvRateLogist'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvNoteAccept = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNoteAccept'", TextView.class);
    // Checkbox pattern repeated below: find the view once, cast it into the fragment field,
    // remember it for unbind, then forward every checked-state change to crmWithCompanyLog with
    // the button and its new state.
    view = Utils.findRequiredView(source, R.id.ch_crm_logo, "field 'chCrmLogo' and method 'crmWithCompanyLog'");
    // castView throws if the view found under ch_crm_logo is not an AppCompatCheckBox, so the cast
    // to CompoundButton on the next line cannot fail.
    target.chCrmLogo = Utils.castView(view, R.id.ch_crm_logo, "field 'chCrmLogo'", AppCompatCheckBox.class);
    crmLogoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.crmWithCompanyLog(button, checked);
      }
    });
    // Same pattern as ch_crm_logo; changes go to billWithCompanyLog.
    view = Utils.findRequiredView(source, R.id.ch_bill_logo, "field 'chBillLogo' and method 'billWithCompanyLog'");
    target.chBillLogo = Utils.castView(view, R.id.ch_bill_logo, "field 'chBillLogo'", AppCompatCheckBox.class);
    billLogoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.billWithCompanyLog(button, checked);
      }
    });
    target.tvYourEmail = Utils.findRequiredViewAsType(source, R.id.tv_your_email, "field 'tvYourEmail'", TextView.class);
    target.tvClientEmail = Utils.findRequiredViewAsType(source, R.id.tv_client_email, "field 'tvClientEmail'", TextView.class);
    // A click target rather than a checkbox, so it gets an OnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_add_another_email, "field 'tvAddAnotherEmail' and method 'addAnotherEmail'");
    target.tvAddAnotherEmail = Utils.castView(view, R.id.tv_add_another_email, "field 'tvAddAnotherEmail'", TextView.class);
    addAnotherEmailView = view;
    // DebouncingOnClickListener ignores a click that arrives in quick succession after the
    // previous one, so a burst of taps runs addAnotherEmail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addAnotherEmail();
      }
    });
    // The checkbox and the tvCommercialWarning text below are bound independently; any link
    // between the check state and the warning lives in commercialRegisterConcern, not here.
    view = Utils.findRequiredView(source, R.id.ch_commercial_register, "field 'chCommercialEegister' and method 'commercialRegisterConcern'");
    target.chCommercialEegister = Utils.castView(view, R.id.ch_commercial_register, "field 'chCommercialEegister'", AppCompatCheckBox.class);
    commercialRegisterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.commercialRegisterConcern(button, checked);
      }
    });
    target.tvCommercialWarning = Utils.findRequiredViewAsType(source, R.id.tv_commercial_warning, "field 'tvCommercialWarning'", TextView.class);
    // Same pairing as the commercial register: ch_insurance_information forwards to
    // insuranceInformation, and tvInsuranceWarning is bound on its own.
    view = Utils.findRequiredView(source, R.id.ch_insurance_information, "field 'chInsuranceInformation' and method 'insuranceInformation'");
    target.chInsuranceInformation = Utils.castView(view, R.id.ch_insurance_information, "field 'chInsuranceInformation'", AppCompatCheckBox.class);
    insuranceInformationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.insuranceInformation(button, checked);
      }
    });
    target.tvInsuranceWarning = Utils.findRequiredViewAsType(source, R.id.tv_insurance_warning, "field 'tvInsuranceWarning'", TextView.class);
    // ch_euro_transparent forwards to euroTransparent; tvEuroWarning is bound separately.
    view = Utils.findRequiredView(source, R.id.ch_euro_transparent, "field 'chEuroTransparent' and method 'euroTransparent'");
    target.chEuroTransparent = Utils.castView(view, R.id.ch_euro_transparent, "field 'chEuroTransparent'", AppCompatCheckBox.class);
    euroTransparentView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.euroTransparent(button, checked);
      }
    });
    target.tvEuroWarning = Utils.findRequiredViewAsType(source, R.id.tv_euro_warning, "field 'tvEuroWarning'", TextView.class);
    target.llHeaderReject = Utils.findRequiredViewAsType(source, R.id.ll_header_reject, "field 'llHeaderReject'", ConstraintLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvPriceReject = Utils.findRequiredViewAsType(source, R.id.tv_price_reject, "field 'tvPriceReject'", TextView.class);
    target.tvValidToReject = Utils.findRequiredViewAsType(source, R.id.tv_valid_to_reject, "field 'tvValidToReject'", TextView.class);
    target.tvPickupDateReject = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date_reject, "field 'tvPickupDateReject'", TextView.class);
    target.tvDropoffDateReject = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_date_reject, "field 'tvDropoffDateReject'", TextView.class);
    target.tvNoteBidReject = Utils.findRequiredViewAsType(source, R.id.tv_note_bid_rejct, "field 'tvNoteBidReject'", TextView.class);
    // iv_back gets no fragment field, only a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back' and method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // One click runs back() and then onBackClicked(), in that order, so onBackClicked sees
        // whatever state back() left.
        target.back();
        target.onBackClicked();
      }
    });
    // ll_chat is a listener-only view; a click calls chat().
    view = Utils.findRequiredView(source, R.id.ll_chat, "method 'chat'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chat();
      }
    });
    // ll_call is a listener-only view; a click calls call().
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'call'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.call();
      }
    });
    // ll_accept_bid calls accept(), while ll_accept further down calls acceptBid(); the two ids
    // lead to different fragment methods.
    view = Utils.findRequiredView(source, R.id.ll_accept_bid, "method 'accept'");
    acceptBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.accept();
      }
    });
    // One click on ll_reject runs reject() and then rejectBid(), in that order.
    view = Utils.findRequiredView(source, R.id.ll_reject, "method 'reject' and method 'rejectBid'");
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reject();
        target.rejectBid();
      }
    });
    // ll_apply calls hidePage().
    view = Utils.findRequiredView(source, R.id.ll_apply, "method 'hidePage'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.hidePage();
      }
    });
    // ll_accept calls acceptBid().
    view = Utils.findRequiredView(source, R.id.ll_accept, "method 'acceptBid'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.acceptBid();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before any cleanup, so a repeated call
    // hits the null check and throws instead of clearing twice.
    BidsDetailsReceivedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the view hierarchy be collected while the fragment object
    // lives on. Fragment code that reads these fields after unbind gets null.
    target.toolbar = null;
    target.progressView = null;
    target.form = null;
    target.toolbarTitle = null;
    target.tvLoadType = null;
    target.tvCompName = null;
    target.tvCompanyType = null;
    target.tvCompanyLanguages = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvFax = null;
    target.tvWebsite = null;
    target.tvCalls = null;
    target.tvEmail = null;
    target.ivLogo = null;
    target.ivCertified = null;
    target.ivTransparent = null;
    target.ivInsurance = null;
    target.llCertified = null;
    target.llTransparent = null;
    target.llInsurance = null;
    target.tvVehicleType = null;
    target.tvBidderName = null;
    target.tvCompanyEmail = null;
    target.tvWharehouse = null;
    target.tvAvailableTruckType = null;
    target.llHeaderAccept = null;
    target.tvBidValue = null;
    target.tvPickup_d_date = null;
    target.tvDropoffDate = null;
    target.tvValidTo = null;
    target.tvNoteBid = null;
    target.llAcceptBidSection = null;
    target.tvLoad = null;
    target.tvLoadTypeAccept = null;
    target.tvTotalDistance = null;
    target.tvAddressPickup = null;
    target.tvDateRangePickup2 = null;
    target.tvTimeRangePickup2 = null;
    target.tvAddressDropOff = null;
    target.tvDateRangeDropOff2 = null;
    target.tvRimeRangeDropOff2 = null;
    target.ivBadge = null;
    target.ivLogo2 = null;
    target.tvCarrierName = null;
    target.tvCarrierType = null;
    target.tvRate = null;
    target.tvRateLogist = null;
    target.tvTruckType = null;
    target.tvPrice = null;
    target.tvDateTime = null;
    target.tvNoteAccept = null;
    target.chCrmLogo = null;
    target.chBillLogo = null;
    target.tvYourEmail = null;
    target.tvClientEmail = null;
    target.tvAddAnotherEmail = null;
    target.chCommercialEegister = null;
    target.tvCommercialWarning = null;
    target.chInsuranceInformation = null;
    target.tvInsuranceWarning = null;
    target.chEuroTransparent = null;
    target.tvEuroWarning = null;
    target.llHeaderReject = null;
    target.tvReason = null;
    target.tvPriceReject = null;
    target.tvValidToReject = null;
    target.tvPickupDateReject = null;
    target.tvDropoffDateReject = null;
    target.tvNoteBidReject = null;

    ((CompoundButton) crmLogoView).setOnCheckedChangeListener(null);
    crmLogoView = null;
    ((CompoundButton) billLogoView).setOnCheckedChangeListener(null);
    billLogoView = null;
    // Click views are detached with setOnClickListener(null), while checkboxes above use
    // setOnCheckedChangeListener(null), matching how each was wired.
    addAnotherEmailView.setOnClickListener(null);
    addAnotherEmailView = null;
    ((CompoundButton) commercialRegisterView).setOnCheckedChangeListener(null);
    commercialRegisterView = null;
    ((CompoundButton) insuranceInformationView).setOnCheckedChangeListener(null);
    insuranceInformationView = null;
    ((CompoundButton) euroTransparentView).setOnCheckedChangeListener(null);
    euroTransparentView = null;
    backView.setOnClickListener(null);
    backView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    callView.setOnClickListener(null);
    callView = null;
    acceptBidView.setOnClickListener(null);
    acceptBidView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}

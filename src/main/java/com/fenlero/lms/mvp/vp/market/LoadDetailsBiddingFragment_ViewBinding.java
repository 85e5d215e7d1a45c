/*
 * Connects a LoadDetailsBiddingFragment to the widgets of an already inflated layout and routes
 * their clicks and check changes to the fragment's methods. The constructor looks up each widget
 * in the source view by resource id, stores it in a field of the fragment, and attaches a listener
 * that calls the matching fragment method. For every widget that gets a listener, the binding also
 * keeps its own reference to the view. unbind() later uses those references to detach the
 * listeners after the fragment's fields are cleared. The constructor must run once the layout
 * exists, and unbind() may run only once after it.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.fenlero.lms.views.custome.CustomMapView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object as an Unbinder and
 * release every binding through a single unbind() call.
 */
public class LoadDetailsBiddingFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind() runs. unbind() sets it to null, which makes a
   * second unbind() call fail instead of silently doing nothing.
   */
  private LoadDetailsBiddingFragment target;

  /**
   * Each of these fields holds a widget that has a listener attached. Keeping them here lets
   * unbind() remove the listeners without reading the fragment's fields, which are already null by
   * then. Several of these views, such as the bid-now and back views, have no fragment field at
   * all.
   */
  private View crmLogoView;
  private View billLogoView;
  private View addAnotherEmailView;
  private View commercialRegisterView;
  private View insuranceInformationView;
  private View euroTransparentView;
  private View moreDetailsView;
  private View reactivateView;
  private View deleteView;
  private View moreDetails2View;
  private View bidNowView;
  private View backView;
  private View hidePageView;
  private View acceptView;
  private View rejectView;
  private View closeView;

  /**
   * Runs every lookup eagerly and in source order. If any id is absent from the source hierarchy,
   * ButterKnife's required-view helpers throw and the binding is left half built. The quoted
   * strings only describe the field or method in that error message.
   */
  public LoadDetailsBiddingFragment_ViewBinding(LoadDetailsBiddingFragment target, View source) {
    // Saved before any listener is attached, so the anonymous listeners below and unbind() both
    // act on the same fragment instance.
    this.target = target;

    // A reusable local that holds each widget needing both a field and a listener. The widget is
    // fetched once as a plain View, then cast, stored and given its listener.
    View view;
    // The only field looked up without a type check: it is assigned as a plain View, so any widget
    // type with this id is accepted.
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    // findRequiredViewAsType also casts the result. If the widget with this id is not a
    // ScrollView, the binding fails at this point rather than later in fragment code.
    target.form = Utils.findRequiredViewAsType(source, R.id.add_load_form, "field 'form'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The same pattern repeats for each display-only widget: the view is assigned to the fragment
    // and gets no listener, so unbind() only has to null the field.
    target.llBidStatus = Utils.findRequiredViewAsType(source, R.id.ll_bid_status, "field 'llBidStatus'", LinearLayout.class);
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.tvLoadType = Utils.findRequiredViewAsType(source, R.id.tv_load_type, "field 'tvLoadType'", TextView.class);
    target.tvPostedOn = Utils.findRequiredViewAsType(source, R.id.tv_posted_on, "field 'tvPostedOn'", TextView.class);
    target.tvAddedPrice = Utils.findRequiredViewAsType(source, R.id.tv_added_price, "field 'tvAddedPrice'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDateRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup, "field 'tvDateRangePickup'", TextView.class);
    target.tvTimeRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup, "field 'tvTimeRangePickup'", TextView.class);
    target.tvCountryDropoff = Utils.findRequiredViewAsType(source, R.id.tv_country_dropoff, "field 'tvCountryDropoff'", TextView.class);
    target.tvCityDropoff = Utils.findRequiredViewAsType(source, R.id.tv_city_dropoff, "field 'tvCityDropoff'", TextView.class);
    target.tvDateRangeDropOff = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off, "field 'tvDateRangeDropOff'", TextView.class);
    target.tvTimeRangeDropOff = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off, "field 'tvTimeRangeDropOff'", TextView.class);
    target.tvTimeRemainig = Utils.findRequiredViewAsType(source, R.id.tv_time_remainig, "field 'tvTimeRemainig'", TextView.class);
    target.tvBidsCount = Utils.findRequiredViewAsType(source, R.id.tv_bids_count, "field 'tvBidsCount'", TextView.class);
    // Only the RecyclerView instance is bound here. Setting its adapter and layout manager is left
    // to the fragment.
    target.rvBids = Utils.findRequiredViewAsType(source, R.id.rv_bids, "field 'rvBids'", RecyclerView.class);
    target.llAcceptBidSection = Utils.findRequiredViewAsType(source, R.id.ll_accept_bid_section, "field 'llAcceptBidSection'", LinearLayout.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    // The field name and the layout id differ here: tvLoadTypeAccept is read from R.id.tv_type, so
    // renaming either side must keep this pairing intact.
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
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // The description names both the field and the handler method because this one widget serves
    // both. A missing id therefore reports both in the error.
    view = Utils.findRequiredView(source, R.id.ch_crm_logo, "field 'chCrmLogo' and method 'crmWithCompanyLog'");
    // castView checks the type of a view that was already found. For example, if ch_crm_logo were
    // a plain TextView, this line would throw before any listener is attached.
    target.chCrmLogo = Utils.castView(view, R.id.ch_crm_logo, "field 'chCrmLogo'", AppCompatCheckBox.class);
    // Kept so unbind() can detach the check listener even after chCrmLogo on the fragment has been
    // nulled.
    crmLogoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // CompoundButton calls this listener whenever the checked state changes, including changes
      // made in code with setChecked. Fragment code that restores checkbox state will therefore
      // also trigger crmWithCompanyLog.
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the button and the new state straight through, so the fragment sees exactly what
        // the widget reported.
        target.crmWithCompanyLog(buttonView, isChecked);
      }
    });
    // Bound the same way as the CRM logo checkbox, but routed to billWithCompanyLog. The two
    // checkboxes have independent listeners, and neither listener changes the other checkbox.
    view = Utils.findRequiredView(source, R.id.ch_bill_logo, "field 'chBillLogo' and method 'billWithCompanyLog'");
    target.chBillLogo = Utils.castView(view, R.id.ch_bill_logo, "field 'chBillLogo'", AppCompatCheckBox.class);
    billLogoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.billWithCompanyLog(buttonView, isChecked);
      }
    });
    // These two email labels are display-only. The add-another-email label that follows is the
    // clickable one.
    target.tvYourEmail = Utils.findRequiredViewAsType(source, R.id.tv_your_email, "field 'tvYourEmail'", TextView.class);
    target.tvClientEmail = Utils.findRequiredViewAsType(source, R.id.tv_client_email, "field 'tvClientEmail'", TextView.class);
    // Plain clicks use ButterKnife's DebouncingOnClickListener instead of a raw OnClickListener,
    // so a quick double tap runs the handler once rather than twice.
    view = Utils.findRequiredView(source, R.id.tv_add_another_email, "field 'tvAddAnotherEmail' and method 'addAnotherEmail'");
    target.tvAddAnotherEmail = Utils.castView(view, R.id.tv_add_another_email, "field 'tvAddAnotherEmail'", TextView.class);
    addAnotherEmailView = view;
    // doClick runs only when the debouncer lets a click through. After a click it ignores further
    // clicks until the main thread re-enables clicks, so a second tap in the same frame is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Takes no arguments, so the clicked view is not passed on to the fragment.
        target.addAnotherEmail();
      }
    });
    // The field name keeps its spelling, chCommercialEegister, and must match the fragment's
    // declaration for this assignment to compile.
    view = Utils.findRequiredView(source, R.id.ch_commercial_register, "field 'chCommercialEegister' and method 'commercialRegisterConcern'");
    target.chCommercialEegister = Utils.castView(view, R.id.ch_commercial_register, "field 'chCommercialEegister'", AppCompatCheckBox.class);
    commercialRegisterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.commercialRegisterConcern(buttonView, isChecked);
      }
    });
    // The warning label is bound next to its checkbox, but this binding never links them. Showing
    // or hiding the warning is left to commercialRegisterConcern in the fragment.
    target.tvCommercialWarning = Utils.findRequiredViewAsType(source, R.id.tv_commercial_warning, "field 'tvCommercialWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_insurance_information, "field 'chInsuranceInformation' and method 'insuranceInformation'");
    target.chInsuranceInformation = Utils.castView(view, R.id.ch_insurance_information, "field 'chInsuranceInformation'", AppCompatCheckBox.class);
    insuranceInformationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.insuranceInformation(buttonView, isChecked);
      }
    });
    // Same pairing as above: the insurance checkbox and its warning label are bound separately,
    // and only the fragment can connect them.
    target.tvInsuranceWarning = Utils.findRequiredViewAsType(source, R.id.tv_insurance_warning, "field 'tvInsuranceWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_euro_transparent, "field 'chEuroTransparent' and method 'euroTransparent'");
    target.chEuroTransparent = Utils.castView(view, R.id.ch_euro_transparent, "field 'chEuroTransparent'", AppCompatCheckBox.class);
    euroTransparentView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.euroTransparent(buttonView, isChecked);
      }
    });
    // Bound like the other warning labels, with no listener, so its visibility depends entirely on
    // euroTransparent in the fragment.
    target.tvEuroWarning = Utils.findRequiredViewAsType(source, R.id.tv_euro_warning, "field 'tvEuroWarning'", TextView.class);
    // llOutdated and llNotOutdated (further down) are bound as plain containers. The reactivate
    // and delete rows between them are the only clickable parts of this group.
    target.llOutdated = Utils.findRequiredViewAsType(source, R.id.ll_outdated, "field 'llOutdated'", LinearLayout.class);
    // A LinearLayout used as a click target. The fragment field and the listener share one view,
    // so nulling the field does not detach showLoadDetailsSection; unbind() does that through
    // moreDetailsView.
    view = Utils.findRequiredView(source, R.id.ll_more_details, "field 'llMoreDetails' and method 'showLoadDetailsSection'");
    target.llMoreDetails = Utils.castView(view, R.id.ll_more_details, "field 'llMoreDetails'", LinearLayout.class);
    moreDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showLoadDetailsSection();
      }
    });
    // Routed to reactivate, which takes no arguments, with the same debounce behaviour as the
    // other click handlers.
    view = Utils.findRequiredView(source, R.id.ll_reactivate, "field 'llReactivate' and method 'reactivate'");
    target.llReactivate = Utils.castView(view, R.id.ll_reactivate, "field 'llReactivate'", LinearLayout.class);
    reactivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.reactivate();
      }
    });
    // deleteLoad also goes through the debouncer, so a rapid double tap on this row fires one
    // delete call rather than two.
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'deleteLoad'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deleteLoad();
      }
    });
    // A display-only container, so unbind() only nulls its field.
    target.llNotOutdated = Utils.findRequiredViewAsType(source, R.id.ll_not_outdated, "field 'llNotOutdated'", LinearLayout.class);
    // This second more-details row calls showMoreDetails, a different handler from the first row's
    // showLoadDetailsSection, even though the two names are alike.
    view = Utils.findRequiredView(source, R.id.ll_more_details2, "field 'llMoreDetails2' and method 'showMoreDetails'");
    target.llMoreDetails2 = Utils.castView(view, R.id.ll_more_details2, "field 'llMoreDetails2'", LinearLayout.class);
    moreDetails2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showMoreDetails();
      }
    });
    // The empty-state container and the load-details section are bound only as plain layouts.
    // Toggling between them is left to the fragment.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llLoadDetailsSection = Utils.findRequiredViewAsType(source, R.id.ll_load_details_section, "field 'llLoadDetailsSection'", LinearLayout.class);
    target.tvLoadId2 = Utils.findRequiredViewAsType(source, R.id.tv_load_id2, "field 'tvLoadId2'", TextView.class);
    target.tvLoadType2 = Utils.findRequiredViewAsType(source, R.id.tv_load_type2, "field 'tvLoadType2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    // The project's CustomMapView is bound like any other widget. Starting its map lifecycle is
    // not done here.
    target.mapfragment = Utils.findRequiredViewAsType(source, R.id.mapfragment, "field 'mapfragment'", CustomMapView.class);
    target.tvAddressPickup2 = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup2, "field 'tvAddressPickup2'", TextView.class);
    // The doubled suffixes, as in tvDateRangePickup22, are distinct field names tied to distinct
    // ids. They are not duplicates of the "2" fields bound earlier.
    target.tvDateRangePickup22 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup22, "field 'tvDateRangePickup22'", TextView.class);
    target.tvTimeRangePickup22 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup22, "field 'tvTimeRangePickup22'", TextView.class);
    target.tvAddressDropoff2 = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off2, "field 'tvAddressDropoff2'", TextView.class);
    target.tvDateRangeDropoff22 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off22, "field 'tvDateRangeDropoff22'", TextView.class);
    target.tvTimeRangeDropoff22 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off22, "field 'tvTimeRangeDropoff22'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    // The field name tvHieght matches the id tv_hieght exactly as spelled in the layout.
    target.tvHieght = Utils.findRequiredViewAsType(source, R.id.tv_hieght, "field 'tvHieght'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLoadingMeter = Utils.findRequiredViewAsType(source, R.id.tv_loading_meter, "field 'tvLoadingMeter'", TextView.class);
    target.tvNote2 = Utils.findRequiredViewAsType(source, R.id.tv_note2, "field 'tvNote2'", TextView.class);
    target.tvRequiredEquipment = Utils.findRequiredViewAsType(source, R.id.tv_required_equipment, "field 'tvRequiredEquipment'", TextView.class);
    target.ivGps = Utils.findRequiredViewAsType(source, R.id.iv_gps, "field 'ivGps'", ImageView.class);
    target.llGps = Utils.findRequiredViewAsType(source, R.id.ll_gps, "field 'llGps'", LinearLayout.class);
    target.ivTransshipment = Utils.findRequiredViewAsType(source, R.id.iv_transshipment, "field 'ivTransshipment'", ImageView.class);
    target.llTransshipment = Utils.findRequiredViewAsType(source, R.id.ll_transshipment, "field 'llTransshipment'", LinearLayout.class);
    target.ivPallet = Utils.findRequiredViewAsType(source, R.id.iv_pallet, "field 'ivPallet'", ImageView.class);
    target.llPallet = Utils.findRequiredViewAsType(source, R.id.ll_pallet, "field 'llPallet'", LinearLayout.class);
    target.tvTruckType2 = Utils.findRequiredViewAsType(source, R.id.tv_truck_type2, "field 'tvTruckType2'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // This field uses an underscore name, iv_truck, unlike its neighbours, and is assigned and
    // cleared under that name.
    target.iv_truck = Utils.findRequiredViewAsType(source, R.id.iv_truck, "field 'iv_truck'", ImageView.class);
    // From here on the widgets have handlers only: the description names just a method, and no
    // fragment field receives the view. The private field is therefore the only reference kept,
    // and unbind() needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_bid_now, "method 'BidNow'");
    bidNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the fragment method exactly as it is named, BidNow, with a capital initial.
        target.BidNow();
      }
    });
    // The back arrow is bound only for its click. Its debounce keeps a double tap from calling
    // goBack twice.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goBack();
      }
    });
    // Layout id ll_apply is wired to hidePage. The id and the handler name differ, so both must be
    // kept in step when either is renamed.
    view = Utils.findRequiredView(source, R.id.ll_apply, "method 'hidePage'");
    hidePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.hidePage();
      }
    });
    // Accept and reject are separate views with separate listeners. Each click calls exactly one
    // of acceptBid or rejectBid.
    view = Utils.findRequiredView(source, R.id.ll_accept, "method 'acceptBid'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.acceptBid();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reject, "method 'rejectBid'");
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rejectBid();
      }
    });
    // This is the last binding. If ll_close is missing, the whole constructor throws even though
    // every earlier lookup succeeded.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'closeLoadDetailsPage'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeLoadDetailsPage();
      }
    });
  }

  /**
   * Must be called at most once, after the constructor finished. Calling it earlier, or when any
   * view lookup failed, leaves fields null and the listener removals below would throw.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the rest of the method can keep using the fragment after
    // this.target is cleared.
    LoadDetailsBiddingFragment target = this.target;
    // A second call finds null here and throws immediately, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the widget fields, so this binding stops referring to the fragment even if a
    // later line throws.
    this.target = null;

    // Every field assigned in the constructor is nulled so the fragment no longer holds its views.
    // A field added to the constructor needs a matching line here, or its view stays reachable.
    target.progressView = null;
    target.form = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.llBidStatus = null;
    target.tvLoadId = null;
    target.tvLoadType = null;
    target.tvPostedOn = null;
    target.tvAddedPrice = null;
    target.tvCountry = null;
    target.tvCity = null;
    target.tvDateRangePickup = null;
    target.tvTimeRangePickup = null;
    target.tvCountryDropoff = null;
    target.tvCityDropoff = null;
    target.tvDateRangeDropOff = null;
    target.tvTimeRangeDropOff = null;
    target.tvTimeRemainig = null;
    target.tvBidsCount = null;
    target.rvBids = null;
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
    target.tvNote = null;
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
    target.llOutdated = null;
    target.llMoreDetails = null;
    target.llReactivate = null;
    target.llDelete = null;
    target.llNotOutdated = null;
    target.llMoreDetails2 = null;
    target.llNoData = null;
    target.llLoadDetailsSection = null;
    target.tvLoadId2 = null;
    target.tvLoadType2 = null;
    target.tvPrice2 = null;
    target.mapfragment = null;
    target.tvAddressPickup2 = null;
    target.tvDateRangePickup22 = null;
    target.tvTimeRangePickup22 = null;
    target.tvAddressDropoff2 = null;
    target.tvDateRangeDropoff22 = null;
    target.tvTimeRangeDropoff22 = null;
    target.tvLength = null;
    target.tvWidth = null;
    target.tvHieght = null;
    target.tvQuantity = null;
    target.tvPackageType = null;
    target.tvWeight = null;
    target.tvLoadingMeter = null;
    target.tvNote2 = null;
    target.tvRequiredEquipment = null;
    target.ivGps = null;
    target.llGps = null;
    target.ivTransshipment = null;
    target.llTransshipment = null;
    target.ivPallet = null;
    target.llPallet = null;
    target.tvTruckType2 = null;
    target.llLeft = null;
    target.llRight = null;
    target.iv_truck = null;

    ((CompoundButton) crmLogoView).setOnCheckedChangeListener(null);
    // Listeners are removed through the binding's own copies because the fragment's fields were
    // already nulled above. This breaks the link from each view back to the fragment through the
    // anonymous listener.
    crmLogoView = null;
    ((CompoundButton) billLogoView).setOnCheckedChangeListener(null);
    billLogoView = null;
    // Click views get setOnClickListener(null), while the checkboxes above get a null check
    // listener. Each view is cleared with the same listener type it was given in the constructor.
    addAnotherEmailView.setOnClickListener(null);
    addAnotherEmailView = null;
    ((CompoundButton) commercialRegisterView).setOnCheckedChangeListener(null);
    commercialRegisterView = null;
    ((CompoundButton) insuranceInformationView).setOnCheckedChangeListener(null);
    insuranceInformationView = null;
    ((CompoundButton) euroTransparentView).setOnCheckedChangeListener(null);
    euroTransparentView = null;
    moreDetailsView.setOnClickListener(null);
    moreDetailsView = null;
    reactivateView.setOnClickListener(null);
    reactivateView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    moreDetails2View.setOnClickListener(null);
    moreDetails2View = null;
    // These last six views were never stored on the fragment, so this is the only place their
    // listeners are detached.
    bidNowView.setOnClickListener(null);
    bidNowView = null;
    backView.setOnClickListener(null);
    backView = null;
    hidePageView.setOnClickListener(null);
    hidePageView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    closeView.setOnClickListener(null);
    // After this line the binding holds no views and no fragment, so a new binding must be created
    // to rebind the fragment.
    closeView = null;
  }
}

/*
 * Binds the views of the carrier details screen to the fields of a CarrierDetailsFragment and
 * wires up its click and checkbox handlers. The constructor looks up each view in the given source
 * view by id and stores it in the matching target field. It then attaches listeners that call back
 * into the target, and it also keeps each view that has a listener in this object's own fields.
 * unbind() reverses both steps: it nulls every target field and detaches every stored listener. It
 * may run only once per instance, and after that the target is released.
 */
package com.fenlero.lms.mvp.vp.carriers;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Links one inflated layout to one fragment from construction until unbind(). The target field
 * also serves as the flag that shows whether unbinding has already happened.
 */
public class CarrierDetailsFragment_ViewBinding implements Unbinder {
  private CarrierDetailsFragment target;

  /**
   * Each view7f0a field holds one view that got a listener in the constructor, so unbind() can
   * later remove that listener. Views that are only assigned to a target field are not kept here.
   */
  private View view7f0a02f4;

  private View view7f0a00d5;

  private View view7f0a00d2;

  private View view7f0a00d4;

  private View view7f0a00de;

  private View view7f0a00d9;

  private View view7f0a025a;

  private View view7f0a0265;

  private View view7f0a041d;

  /**
   * The views must already be inflated under source. Each lookup throws an exception that names
   * the field or method when the id is missing or the view has the wrong type. So a layout change
   * that drops or retypes one of these views breaks binding at once instead of leaving a null
   * field. Each listener is attached as soon as its view is found, before the constructor returns.
   */
  public CarrierDetailsFragment_ViewBinding(final CarrierDetailsFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text only shapes the exception message; the id alone picks the view.
    target.rvReviews = Utils.findRequiredViewAsType(source, R.id.rv_reviews, "field 'rvReviews'", RecyclerView.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", CircularImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivCertified = Utils.findRequiredViewAsType(source, R.id.iv_certified, "field 'ivCertified'", ImageView.class);
    target.ivTransparent = Utils.findRequiredViewAsType(source, R.id.iv_transparent, "field 'ivTransparent'", ImageView.class);
    target.ivInsurance = Utils.findRequiredViewAsType(source, R.id.iv_insurance, "field 'ivInsurance'", ImageView.class);
    target.tvCarrierName2 = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name2, "field 'tvCarrierName2'", TextView.class);
    target.tvCarrierType2 = Utils.findRequiredViewAsType(source, R.id.tv_carrier_type2, "field 'tvCarrierType2'", TextView.class);
    target.tvCarrierInternational = Utils.findRequiredViewAsType(source, R.id.tv_carrier_international, "field 'tvCarrierInternational'", TextView.class);
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    // A view that needs both a target field and a handler is found once with findRequiredView and
    // then cast. That way the same instance gets the field, the listener and the stored reference
    // that unbind() uses.
    view = Utils.findRequiredView(source, R.id.ll_assign, "field 'llAssign' and method 'assign'");
    // castView checks that the found view really is a LinearLayout and throws with the field name
    // if it is not.
    target.llAssign = Utils.castView(view, R.id.ll_assign, "field 'llAssign'", LinearLayout.class);
    view7f0a02f4 = view;
    // The debouncing listener ignores clicks that arrive before its re-enable step, which is
    // posted to the main thread after each click, has run. A quick double tap therefore normally
    // calls assign() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Through the captured target parameter, the listener keeps a reference to the fragment,
        // which is why unbind() has to detach it.
        target.assign();
      }
    });
    target.llBlock = Utils.findRequiredViewAsType(source, R.id.ll_block, "field 'llBlock'", LinearLayout.class);
    target.tvTrucks = Utils.findRequiredViewAsType(source, R.id.tv_trucks, "field 'tvTrucks'", TextView.class);
    target.tvAvgRatings = Utils.findRequiredViewAsType(source, R.id.tv_avg_ratings, "field 'tvAvgRatings'", TextView.class);
    target.tvMyRatings = Utils.findRequiredViewAsType(source, R.id.tv_my_ratings, "field 'tvMyRatings'", TextView.class);
    target.tvCertified = Utils.findRequiredViewAsType(source, R.id.tv_certified, "field 'tvCertified'", TextView.class);
    target.tvTransparent = Utils.findRequiredViewAsType(source, R.id.tv_transparent, "field 'tvTransparent'", TextView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_wharehouse, "field 'tvWarehouse'", TextView.class);
    target.tvLoadType = Utils.findRequiredViewAsType(source, R.id.tv_load_type, "field 'tvLoadType'", TextView.class);
    target.tvAvailableTruckse = Utils.findRequiredViewAsType(source, R.id.tv_available_truckse, "field 'tvAvailableTruckse'", TextView.class);
    target.tvCompanyLanguages = Utils.findRequiredViewAsType(source, R.id.tv_company_languages, "field 'tvCompanyLanguages'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCalls = Utils.findRequiredViewAsType(source, R.id.tv_calls, "field 'tvCalls'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    target.tvFax = Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'tvFax'", TextView.class);
    target.tvReviewTotal = Utils.findRequiredViewAsType(source, R.id.tv_review_total, "field 'tvReviewTotal'", TextView.class);
    target.tvReviewCount = Utils.findRequiredViewAsType(source, R.id.tv_review_count, "field 'tvReviewCount'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llCertified = Utils.findRequiredViewAsType(source, R.id.ll_certified, "field 'llCertified'", LinearLayout.class);
    target.llTransparent = Utils.findRequiredViewAsType(source, R.id.ll_transparent, "field 'llTransparent'", LinearLayout.class);
    target.llInsurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'llInsurance'", LinearLayout.class);
    target.llAssignSection = Utils.findRequiredViewAsType(source, R.id.ll_assign_section, "field 'llAssignSection'", LinearLayout.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    // This field is filled from the view with id tv_type, not from an id spelled after the field.
    // The id decides which view is bound, so renaming either side must keep the two in step.
    target.tvLoadTypeAccept = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvLoadTypeAccept'", TextView.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
    target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tvAddressPickup'", TextView.class);
    target.tvDateRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup2, "field 'tvDateRangePickup2'", TextView.class);
    target.tvTimeRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup2, "field 'tvTimeRangePickup2'", TextView.class);
    target.tvAddressDropOff = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off, "field 'tvAddressDropOff'", TextView.class);
    target.tvDateRangeDropOff2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off2, "field 'tvDateRangeDropOff2'", TextView.class);
    // The field name and the id differ here too; the id tv_time_range_drop_off2 picks the view,
    // and the fragment reads it as tvRimeRangeDropOff2.
    target.tvRimeRangeDropOff2 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off2, "field 'tvRimeRangeDropOff2'", TextView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    target.tvCarrierType = Utils.findRequiredViewAsType(source, R.id.tv_carrier_type, "field 'tvCarrierType'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvRateLogist = Utils.findRequiredViewAsType(source, R.id.tv_rate_logist, "field 'tvRateLogist'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.edTerminationId = Utils.findRequiredViewAsType(source, R.id.ed_termination_id, "field 'edTerminationId'", EditText.class);
    // Checkbox views get a checked-change listener instead of a click listener, so their handlers
    // receive the new state directly, and no debouncing applies to them.
    view = Utils.findRequiredView(source, R.id.ch_crm_logo, "field 'chCrmLogo' and method 'crmWithCompanyLog'");
    target.chCrmLogo = Utils.castView(view, R.id.ch_crm_logo, "field 'chCrmLogo'", AppCompatCheckBox.class);
    view7f0a00d5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Android calls this on every change of checked state, including setChecked calls the
      // fragment makes after binding. The handlers therefore run on programmatic changes as well
      // as on taps.
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button and its new state are passed straight through; the target method decides what
        // each state means.
        target.crmWithCompanyLog(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_bill_logo, "field 'chBillLogo' and method 'billWithCompanyLog'");
    target.chBillLogo = Utils.castView(view, R.id.ch_bill_logo, "field 'chBillLogo'", AppCompatCheckBox.class);
    view7f0a00d2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.billWithCompanyLog(buttonView, isChecked);
      }
    });
    target.tvYourEmail = Utils.findRequiredViewAsType(source, R.id.tv_your_email, "field 'tvYourEmail'", TextView.class);
    target.tvClientEmail = Utils.findRequiredViewAsType(source, R.id.tv_client_email, "field 'tvClientEmail'", TextView.class);
    target.tvAddAnotherEmail = Utils.findRequiredViewAsType(source, R.id.tv_add_another_email, "field 'tvAddAnotherEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_commercial_register, "field 'chCommercialEegister' and method 'commercialRegisterConcern'");
    target.chCommercialEegister = Utils.castView(view, R.id.ch_commercial_register, "field 'chCommercialEegister'", AppCompatCheckBox.class);
    view7f0a00d4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.commercialRegisterConcern(buttonView, isChecked);
      }
    });
    target.tvCommercialWarning = Utils.findRequiredViewAsType(source, R.id.tv_commercial_warning, "field 'tvCommercialWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_insurance_information, "field 'chInsuranceInformation' and method 'insuranceInformation'");
    target.chInsuranceInformation = Utils.castView(view, R.id.ch_insurance_information, "field 'chInsuranceInformation'", AppCompatCheckBox.class);
    view7f0a00de = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.insuranceInformation(buttonView, isChecked);
      }
    });
    target.tvInsuranceWarning = Utils.findRequiredViewAsType(source, R.id.tv_insurance_warning, "field 'tvInsuranceWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_euro_transparent, "field 'chEuroTransparent' and method 'euroTransparent'");
    target.chEuroTransparent = Utils.castView(view, R.id.ch_euro_transparent, "field 'chEuroTransparent'", AppCompatCheckBox.class);
    view7f0a00d9 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.euroTransparent(buttonView, isChecked);
      }
    });
    target.tvEuroWarning = Utils.findRequiredViewAsType(source, R.id.tv_euro_warning, "field 'tvEuroWarning'", TextView.class);
    // The back, close and send views are bound only to handler methods, so the fragment gets no
    // field for them. The reference is kept here only so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view7f0a025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'hideAssignSection'");
    view7f0a0265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.hideAssignSection();
      }
    });
    // ll_send triggers assignNow(). This is separate from ll_assign above, which triggers assign()
    // and also fills the llAssign field.
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'assignNow'");
    view7f0a041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.assignNow();
      }
    });
  }

  /**
   * After this method runs, the fragment holds no view references, and no bound view holds a
   * listener that points back at the fragment.
   */
  @Override
  public void unbind() {
    CarrierDetailsFragment target = this.target;
    // A second call finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, through a local copy, so this object stops
    // holding the fragment even if a later step throws.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its views without keeping them alive.
    // Any fragment code that reads these fields after unbinding sees null.
    target.rvReviews = null;
    target.ivCompany = null;
    target.ivArrow = null;
    target.ivCertified = null;
    target.ivTransparent = null;
    target.ivInsurance = null;
    target.tvCarrierName2 = null;
    target.tvCarrierType2 = null;
    target.tvCarrierInternational = null;
    target.llChat = null;
    target.llAssign = null;
    target.llBlock = null;
    target.tvTrucks = null;
    target.tvAvgRatings = null;
    target.tvMyRatings = null;
    target.tvCertified = null;
    target.tvTransparent = null;
    target.tvInsurance = null;
    target.tvWarehouse = null;
    target.tvLoadType = null;
    target.tvAvailableTruckse = null;
    target.tvCompanyLanguages = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvCalls = null;
    target.tvEmail = null;
    target.tvWebsite = null;
    target.tvFax = null;
    target.tvReviewTotal = null;
    target.tvReviewCount = null;
    target.toolbar = null;
    target.llCertified = null;
    target.llTransparent = null;
    target.llInsurance = null;
    target.llAssignSection = null;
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
    target.ivLogo = null;
    target.tvCarrierName = null;
    target.tvCarrierType = null;
    target.tvRate = null;
    target.tvRateLogist = null;
    target.tvTruckType = null;
    target.tvPrice = null;
    target.tvDateTime = null;
    target.tvNote = null;
    target.edTerminationId = null;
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

    // Each stored view has its listener removed before the reference is dropped. Checkboxes are
    // cleared through the checked-change setter because that is the listener they received. The
    // casts mirror the constructor, where those views were already type-checked.
    view7f0a02f4.setOnClickListener(null);
    view7f0a02f4 = null;
    ((CompoundButton) view7f0a00d5).setOnCheckedChangeListener(null);
    view7f0a00d5 = null;
    ((CompoundButton) view7f0a00d2).setOnCheckedChangeListener(null);
    view7f0a00d2 = null;
    ((CompoundButton) view7f0a00d4).setOnCheckedChangeListener(null);
    view7f0a00d4 = null;
    ((CompoundButton) view7f0a00de).setOnCheckedChangeListener(null);
    view7f0a00de = null;
    ((CompoundButton) view7f0a00d9).setOnCheckedChangeListener(null);
    view7f0a00d9 = null;
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
    view7f0a041d.setOnClickListener(null);
    view7f0a041d = null;
  }
}

/*
 * Binds views from an inflated layout to AddLoadRouteFragment fields and routes clicks and
 * checkbox changes to the fragment's methods. The constructor looks up every view in source by id
 * and casts it where the field has a specific type. It then attaches listeners that call
 * saveTheData, addMorePickups, recurringChanged, addMoreDropoffs, cancel and showRecurring. Each
 * view that gets a listener is also kept in a private field so that unbind can detach it later.
 * unbind may run only once: it nulls the fragment's view fields, detaches all six listeners and
 * clears its own references.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class AddLoadRouteFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AddLoadRouteFragment target;

  /**
   * The ll_save_continue view, kept only so unbind can remove its click listener; the other View
   * fields below do the same for their own listeners.
   */
  private View view7f0a040b;

  private View view7f0a02ec;

  private View view7f0a00e5;

  private View view7f0a02e9;

  private View view7f0a06a0;

  private View view7f0a07f3;

  /**
   * Every lookup is required: if an id is missing from source, or a view is not of the field's
   * type, the Butter Knife utility throws IllegalStateException naming the field or method in the
   * quoted description. A layout change that drops or retypes one of these views therefore fails
   * here, during binding, rather than later.
   */
  public AddLoadRouteFragment_ViewBinding(final AddLoadRouteFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found untyped first, then cast into
    // the field, then stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_save_continue, "field 'llSaveContinue' and method 'saveTheData'");
    target.llSaveContinue = Utils.castView(view, R.id.ll_save_continue, "field 'llSaveContinue'", LinearLayout.class);
    view7f0a040b = view;
    // The debouncing listener drops a repeat tap that arrives before the previous tap has been
    // handled, so a quick double tap calls saveTheData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTheData();
      }
    });
    // progressView is a plain View field, so it needs no type check.
    target.progressView = Utils.findRequiredView(source, R.id.add_load_progress, "field 'progressView'");
    target.liMap = Utils.findRequiredViewAsType(source, R.id.li_map, "field 'liMap'", LinearLayout.class);
    target.containerScrolled = Utils.findRequiredViewAsType(source, R.id.add_load_form, "field 'containerScrolled'", ScrollView.class);
    target.llErrorPickups = Utils.findRequiredViewAsType(source, R.id.ll_error_pickups, "field 'llErrorPickups'", LinearLayout.class);
    target.llErrorDropoffs = Utils.findRequiredViewAsType(source, R.id.ll_error_dropoffs, "field 'llErrorDropoffs'", LinearLayout.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.sp_country, "field 'spCountry'", AppCompatSpinner.class);
    target.spCity = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'spCity'", AppCompatSpinner.class);
    target.spArea = Utils.findRequiredViewAsType(source, R.id.sp_area, "field 'spArea'", AppCompatSpinner.class);
    target.tvAddressMap = Utils.findRequiredViewAsType(source, R.id.tv_address_map, "field 'tvAddressMap'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.edZipCode = Utils.findRequiredViewAsType(source, R.id.ed_zip_code, "field 'edZipCode'", EditText.class);
    target.edAddress1Pickup = Utils.findRequiredViewAsType(source, R.id.ed_address1_pickup, "field 'edAddress1Pickup'", EditText.class);
    target.edAddress2Pickup = Utils.findRequiredViewAsType(source, R.id.ed_address2_pickup, "field 'edAddress2Pickup'", EditText.class);
    target.edFullName = Utils.findRequiredViewAsType(source, R.id.ed_full_name, "field 'edFullName'", EditText.class);
    target.edPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ed_phone_number, "field 'edPhoneNumber'", EditText.class);
    target.edDatePickup = Utils.findRequiredViewAsType(source, R.id.ed_date_pickup, "field 'edDatePickup'", EditText.class);
    target.spTimeFrom = Utils.findRequiredViewAsType(source, R.id.sp_time_from, "field 'spTimeFrom'", AppCompatSpinner.class);
    target.spTimeTo = Utils.findRequiredViewAsType(source, R.id.sp_time_to, "field 'spTimeTo'", AppCompatSpinner.class);
    target.spCountryDrop = Utils.findRequiredViewAsType(source, R.id.sp_country_drop, "field 'spCountryDrop'", AppCompatSpinner.class);
    target.spCityDrop = Utils.findRequiredViewAsType(source, R.id.sp_city_drop, "field 'spCityDrop'", AppCompatSpinner.class);
    target.spAreaDrop = Utils.findRequiredViewAsType(source, R.id.sp_area_drop, "field 'spAreaDrop'", AppCompatSpinner.class);
    target.edZipCodeDrop = Utils.findRequiredViewAsType(source, R.id.ed_zip_code_drop, "field 'edZipCodeDrop'", EditText.class);
    target.edAddress1Drop = Utils.findRequiredViewAsType(source, R.id.ed_address1_drop, "field 'edAddress1Drop'", EditText.class);
    target.edAddress2Drop = Utils.findRequiredViewAsType(source, R.id.ed_address2_drop, "field 'edAddress2Drop'", EditText.class);
    target.edFullNameDrop = Utils.findRequiredViewAsType(source, R.id.ed_full_name_drop, "field 'edFullNameDrop'", EditText.class);
    target.edPhoneNumberDrop = Utils.findRequiredViewAsType(source, R.id.ed_phone_number_drop, "field 'edPhoneNumberDrop'", EditText.class);
    target.edDateDrop = Utils.findRequiredViewAsType(source, R.id.ed_date_drop, "field 'edDateDrop'", EditText.class);
    target.spTimeFromDrop = Utils.findRequiredViewAsType(source, R.id.sp_time_from_drop, "field 'spTimeFromDrop'", AppCompatSpinner.class);
    target.spTimeToDrop = Utils.findRequiredViewAsType(source, R.id.sp_time_to_drop, "field 'spTimeToDrop'", AppCompatSpinner.class);
    // The add-pickups view follows the same find, cast, store and listen steps as the save view
    // above.
    view = Utils.findRequiredView(source, R.id.ll_add_pickups, "field 'llAddPickups' and method 'addMorePickups'");
    target.llAddPickups = Utils.castView(view, R.id.ll_add_pickups, "field 'llAddPickups'", LinearLayout.class);
    view7f0a02ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMorePickups();
      }
    });
    target.rvPickups = Utils.findRequiredViewAsType(source, R.id.rv_pickups, "field 'rvPickups'", RecyclerView.class);
    target.rvDropoff = Utils.findRequiredViewAsType(source, R.id.rv_dropoff, "field 'rvDropoff'", RecyclerView.class);
    target.headerAssign = Utils.findRequiredViewAsType(source, R.id.header_assign, "field 'headerAssign'", LinearLayout.class);
    target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    // The recurring checkbox uses a checked-change listener instead of a click listener, so it
    // fires on any change of the checked state, including one made from code with setChecked, and
    // passes the button and its new state to recurringChanged.
    view = Utils.findRequiredView(source, R.id.ch_recurring, "field 'chRecurring' and method 'recurringChanged'");
    target.chRecurring = Utils.castView(view, R.id.ch_recurring, "field 'chRecurring'", AppCompatCheckBox.class);
    view7f0a00e5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.recurringChanged(p0, p1);
      }
    });
    // ll_add_dropoff, tv_cancel and tv_recurring are bound only to methods and have no fragment
    // field, so unbind reaches them solely through the stored View fields.
    view = Utils.findRequiredView(source, R.id.ll_add_dropoff, "method 'addMoreDropoffs'");
    view7f0a02e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMoreDropoffs();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    view7f0a06a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recurring, "method 'showRecurring'");
    view7f0a07f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRecurring();
      }
    });
  }

  @Override
  public void unbind() {
    AddLoadRouteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSaveContinue = null;
    target.progressView = null;
    target.liMap = null;
    target.containerScrolled = null;
    target.llErrorPickups = null;
    target.llErrorDropoffs = null;
    target.spCountry = null;
    target.spCity = null;
    target.spArea = null;
    target.tvAddressMap = null;
    target.tvDistance = null;
    target.edZipCode = null;
    target.edAddress1Pickup = null;
    target.edAddress2Pickup = null;
    target.edFullName = null;
    target.edPhoneNumber = null;
    target.edDatePickup = null;
    target.spTimeFrom = null;
    target.spTimeTo = null;
    target.spCountryDrop = null;
    target.spCityDrop = null;
    target.spAreaDrop = null;
    target.edZipCodeDrop = null;
    target.edAddress1Drop = null;
    target.edAddress2Drop = null;
    target.edFullNameDrop = null;
    target.edPhoneNumberDrop = null;
    target.edDateDrop = null;
    target.spTimeFromDrop = null;
    target.spTimeToDrop = null;
    target.llAddPickups = null;
    target.rvPickups = null;
    target.rvDropoff = null;
    target.headerAssign = null;
    target.tvCarrierName = null;
    target.chRecurring = null;

    // Each anonymous listener holds the fragment as target, so removing the listeners stops the
    // views from keeping the fragment reachable.
    view7f0a040b.setOnClickListener(null);
    view7f0a040b = null;
    view7f0a02ec.setOnClickListener(null);
    view7f0a02ec = null;
    ((CompoundButton) view7f0a00e5).setOnCheckedChangeListener(null);
    view7f0a00e5 = null;
    view7f0a02e9.setOnClickListener(null);
    view7f0a02e9 = null;
    view7f0a06a0.setOnClickListener(null);
    view7f0a06a0 = null;
    view7f0a07f3.setOnClickListener(null);
    view7f0a07f3 = null;
  }
}

/*
 * Connects a DropoffAdapter.TypeViewHolder to its row layout. The constructor finds each required
 * view in the given source view by resource id, casts it to the field's declared type and stores
 * it in the holder. unbind later clears every one of those fields. The binder keeps the holder
 * only from construction until the first unbind, so it accepts exactly one bind followed by one
 * unbind.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

/**
 * Implements Unbinder so whoever owns the holder can release all of its view references through a
 * single call.
 */
public class DropoffAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private DropoffAdapter.TypeViewHolder target;

  /**
   * The lookups run in the order written. If an id is missing from source, or its view is of the
   * wrong class, the constructor stops with an exception whose message uses the quoted field
   * description, and the fields after it stay unassigned.
   */
  public DropoffAdapter$TypeViewHolder_ViewBinding(DropoffAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    target.sp_country = Utils.findRequiredViewAsType(source, R.id.sp_country_drop, "field 'sp_country'", Spinner.class);
    target.sp_city = Utils.findRequiredViewAsType(source, R.id.sp_city_drop, "field 'sp_city'", Spinner.class);
    target.sp_area = Utils.findRequiredViewAsType(source, R.id.sp_area_drop, "field 'sp_area'", Spinner.class);
    target.rl_addresses = Utils.findRequiredViewAsType(source, R.id.rl_addresses, "field 'rl_addresses'", RelativeLayout.class);
    target.sp_addresses = Utils.findRequiredViewAsType(source, R.id.sp_addresses, "field 'sp_addresses'", AppCompatSpinner.class);
    target.ed_address1_pickup = Utils.findRequiredViewAsType(source, R.id.ed_address1_drop, "field 'ed_address1_pickup'", EditText.class);
    target.ed_address2_pickup = Utils.findRequiredViewAsType(source, R.id.ed_address2_drop, "field 'ed_address2_pickup'", EditText.class);
    target.ed_full_name = Utils.findRequiredViewAsType(source, R.id.ed_full_name_drop, "field 'ed_full_name'", EditText.class);
    target.ed_company_name_prime = Utils.findRequiredViewAsType(source, R.id.ed_company_name_prime, "field 'ed_company_name_prime'", EditText.class);
    target.ed_company_name_secondary_drop = Utils.findRequiredViewAsType(source, R.id.ed_company_name_secondary_drop, "field 'ed_company_name_secondary_drop'", EditText.class);
    target.ed_phone_number = Utils.findRequiredViewAsType(source, R.id.ed_phone_number_drop, "field 'ed_phone_number'", EditText.class);
    target.ed_date_pickup = Utils.findRequiredViewAsType(source, R.id.ed_date_drop, "field 'ed_date_pickup'", EditText.class);
    // Both time fields are looked up as EditText, the type the holder declares for them.
    target.sp_time_from = Utils.findRequiredViewAsType(source, R.id.sp_time_from_drop, "field 'sp_time_from'", EditText.class);
    target.sp_time_to = Utils.findRequiredViewAsType(source, R.id.sp_time_to_drop, "field 'sp_time_to'", EditText.class);
    target.bt_pin_map_dropoff = Utils.findRequiredViewAsType(source, R.id.bt_pin_map_dropoff, "field 'bt_pin_map_dropoff'", Button.class);
    target.ed_zip_code = Utils.findRequiredViewAsType(source, R.id.ed_zip_code_drop, "field 'ed_zip_code'", EditText.class);
    target.tvZipcodeLabel = Utils.findRequiredViewAsType(source, R.id.tv_zipcode_label, "field 'tvZipcodeLabel'", TextView.class);
    target.tvFullnameLabel = Utils.findRequiredViewAsType(source, R.id.tv_fullname_label, "field 'tvFullnameLabel'", TextView.class);
    target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'tvPhoneLabel'", TextView.class);
    target.tvAddress1Label = Utils.findRequiredViewAsType(source, R.id.tv_address1_label, "field 'tvAddress1Label'", TextView.class);
    target.tvAddress2Label = Utils.findRequiredViewAsType(source, R.id.tv_address2_label, "field 'tvAddress2Label'", TextView.class);
    target.tvDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_date_label, "field 'tvDateLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DropoffAdapter.TypeViewHolder target = this.target;
    // A second call finds the field already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; any use of these fields
    // after unbind sees null.
    target.sp_country = null;
    target.sp_city = null;
    target.sp_area = null;
    target.rl_addresses = null;
    target.sp_addresses = null;
    target.ed_address1_pickup = null;
    target.ed_address2_pickup = null;
    target.ed_full_name = null;
    target.ed_company_name_prime = null;
    target.ed_company_name_secondary_drop = null;
    target.ed_phone_number = null;
    target.ed_date_pickup = null;
    target.sp_time_from = null;
    target.sp_time_to = null;
    target.bt_pin_map_dropoff = null;
    target.ed_zip_code = null;
    target.tvZipcodeLabel = null;
    target.tvFullnameLabel = null;
    target.tvPhoneLabel = null;
    target.tvAddress1Label = null;
    target.tvAddress2Label = null;
    target.tvDateLabel = null;
  }
}

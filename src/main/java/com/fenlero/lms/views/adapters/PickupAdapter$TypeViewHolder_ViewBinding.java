/*
 * Connects the view fields of a pickup row holder to the views of its inflated layout, and
 * releases them again. The constructor looks up each id under the source view, checks its class
 * and writes it into the matching holder field. unbind() nulls those same fields and the stored
 * target, so a second unbind() fails. ButterKnife.bind in the holder's constructor creates this
 * binding.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.AutoCompleteTextView;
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
 * The Unbinder returned for one holder, and kept until that holder's view references should be
 * dropped.
 */
public class PickupAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. It is null once unbind() has run, and that null is how
   * a repeated unbind is detected.
   */
  private PickupAdapter.TypeViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is not found under source or the view is not
   * of the given class. The quoted string names the field in that error, so a layout missing any
   * of these ids fails here at holder creation rather than later at use.
   */
  public PickupAdapter$TypeViewHolder_ViewBinding(PickupAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    target.sp_country = Utils.findRequiredViewAsType(source, R.id.sp_country, "field 'sp_country'", Spinner.class);
    target.sp_city = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'sp_city'", Spinner.class);
    target.sp_area = Utils.findRequiredViewAsType(source, R.id.sp_area, "field 'sp_area'", Spinner.class);
    target.rl_addresses = Utils.findRequiredViewAsType(source, R.id.rl_addresses, "field 'rl_addresses'", RelativeLayout.class);
    target.sp_addresses = Utils.findRequiredViewAsType(source, R.id.sp_addresses, "field 'sp_addresses'", AppCompatSpinner.class);
    target.ed_address1_pickup = Utils.findRequiredViewAsType(source, R.id.ed_address1_pickup, "field 'ed_address1_pickup'", AutoCompleteTextView.class);
    target.ed_address2_pickup = Utils.findRequiredViewAsType(source, R.id.ed_address2_pickup, "field 'ed_address2_pickup'", EditText.class);
    target.ed_full_name = Utils.findRequiredViewAsType(source, R.id.ed_full_name, "field 'ed_full_name'", EditText.class);
    target.ed_company_name_prime = Utils.findRequiredViewAsType(source, R.id.ed_company_name_prime, "field 'ed_company_name_prime'", EditText.class);
    target.ed_company_name_secondary = Utils.findRequiredViewAsType(source, R.id.ed_company_name_secondary, "field 'ed_company_name_secondary'", EditText.class);
    target.ed_phone_number = Utils.findRequiredViewAsType(source, R.id.ed_phone_number, "field 'ed_phone_number'", EditText.class);
    target.ed_date_pickup = Utils.findRequiredViewAsType(source, R.id.ed_date_pickup, "field 'ed_date_pickup'", EditText.class);
    // sp_time_from and sp_time_to are looked up as EditText, matching their declared types in the
    // holder. A layout that put another widget class at these ids would fail this check.
    target.sp_time_from = Utils.findRequiredViewAsType(source, R.id.sp_time_from, "field 'sp_time_from'", EditText.class);
    target.sp_time_to = Utils.findRequiredViewAsType(source, R.id.sp_time_to, "field 'sp_time_to'", EditText.class);
    target.bt_pin_map = Utils.findRequiredViewAsType(source, R.id.bt_pin_map, "field 'bt_pin_map'", Button.class);
    target.ed_zip_code = Utils.findRequiredViewAsType(source, R.id.ed_zip_code, "field 'ed_zip_code'", EditText.class);
    target.tvZipcodeLabel = Utils.findRequiredViewAsType(source, R.id.tv_zipcode_label, "field 'tvZipcodeLabel'", TextView.class);
    target.tvFullnameLabel = Utils.findRequiredViewAsType(source, R.id.tv_fullname_label, "field 'tvFullnameLabel'", TextView.class);
    target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'tvPhoneLabel'", TextView.class);
    target.tvAddress1Label = Utils.findRequiredViewAsType(source, R.id.tv_address1_label, "field 'tvAddress1Label'", TextView.class);
    target.tvAddress2Label = Utils.findRequiredViewAsType(source, R.id.tv_address2_label, "field 'tvAddress2Label'", TextView.class);
    target.tvDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_date_label, "field 'tvDateLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PickupAdapter.TypeViewHolder target = this.target;
    // Guards against unbinding twice. The target is read into a local first so the field can be
    // cleared before the holder's fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent, even though the field nulling below still
    // has to run.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; any later use of these
    // fields on this holder throws NullPointerException.
    target.sp_country = null;
    target.sp_city = null;
    target.sp_area = null;
    target.rl_addresses = null;
    target.sp_addresses = null;
    target.ed_address1_pickup = null;
    target.ed_address2_pickup = null;
    target.ed_full_name = null;
    target.ed_company_name_prime = null;
    target.ed_company_name_secondary = null;
    target.ed_phone_number = null;
    target.ed_date_pickup = null;
    target.sp_time_from = null;
    target.sp_time_to = null;
    target.bt_pin_map = null;
    target.ed_zip_code = null;
    target.tvZipcodeLabel = null;
    target.tvFullnameLabel = null;
    target.tvPhoneLabel = null;
    target.tvAddress1Label = null;
    target.tvAddress2Label = null;
    target.tvDateLabel = null;
  }
}

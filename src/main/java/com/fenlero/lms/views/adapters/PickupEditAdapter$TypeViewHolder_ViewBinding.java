/*
 * Binds the view fields of a PickupEditAdapter.TypeViewHolder to the child views of one row, and
 * later releases them. The constructor looks up each id in the source view's tree and casts it to
 * the field's type. unbind nulls the same fields and may run only once for each binding object.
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

public class PickupEditAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object filled. It is null after unbind, and unbind uses that null
   * to detect a second call.
   */
  private PickupEditAdapter.TypeViewHolder target;

  /**
   * Each Utils.findRequiredViewAsType call searches the tree under source for the id and fails
   * with an exception if the id is missing or the view has another type. The quoted text names the
   * field in that error message. The lookups do not depend on one another, so their order does not
   * matter.
   */
  public PickupEditAdapter$TypeViewHolder_ViewBinding(PickupEditAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    target.sp_country = Utils.findRequiredViewAsType(source, R.id.sp_country, "field 'sp_country'", Spinner.class);
    target.sp_city = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'sp_city'", Spinner.class);
    target.sp_area = Utils.findRequiredViewAsType(source, R.id.sp_area, "field 'sp_area'", Spinner.class);
    target.rl_addresses = Utils.findRequiredViewAsType(source, R.id.rl_addresses, "field 'rl_addresses'", RelativeLayout.class);
    target.sp_addresses = Utils.findRequiredViewAsType(source, R.id.sp_addresses, "field 'sp_addresses'", AppCompatSpinner.class);
    target.ed_address1_pickup = Utils.findRequiredViewAsType(source, R.id.ed_address1_pickup, "field 'ed_address1_pickup'", EditText.class);
    target.ed_address2_pickup = Utils.findRequiredViewAsType(source, R.id.ed_address2_pickup, "field 'ed_address2_pickup'", EditText.class);
    target.ed_full_name = Utils.findRequiredViewAsType(source, R.id.ed_full_name, "field 'ed_full_name'", EditText.class);
    target.ed_company_name_prime = Utils.findRequiredViewAsType(source, R.id.ed_company_name_prime, "field 'ed_company_name_prime'", EditText.class);
    target.ed_company_name_secondary = Utils.findRequiredViewAsType(source, R.id.ed_company_name_secondary, "field 'ed_company_name_secondary'", EditText.class);
    target.ed_phone_number = Utils.findRequiredViewAsType(source, R.id.ed_phone_number, "field 'ed_phone_number'", EditText.class);
    target.ed_date_pickup = Utils.findRequiredViewAsType(source, R.id.ed_date_pickup, "field 'ed_date_pickup'", EditText.class);
    // sp_time_from and sp_time_to are looked up as EditText to match the holder's declared field
    // types. The layout must therefore hold views at these ids that can be cast to EditText.
    target.sp_time_from = Utils.findRequiredViewAsType(source, R.id.sp_time_from, "field 'sp_time_from'", EditText.class);
    target.sp_time_to = Utils.findRequiredViewAsType(source, R.id.sp_time_to, "field 'sp_time_to'", EditText.class);
    target.bt_pin_map = Utils.findRequiredViewAsType(source, R.id.bt_pin_map, "field 'bt_pin_map'", Button.class);
    target.ed_zip_code = Utils.findRequiredViewAsType(source, R.id.ed_zip_code, "field 'ed_zip_code'", EditText.class);
    // The label ids use snake case (tv_zipcode_label) while the fields use camel case. Renaming
    // either one means updating both the holder's @BindView annotation and this line.
    target.tvZipcodeLabel = Utils.findRequiredViewAsType(source, R.id.tv_zipcode_label, "field 'tvZipcodeLabel'", TextView.class);
    target.tvFullnameLabel = Utils.findRequiredViewAsType(source, R.id.tv_fullname_label, "field 'tvFullnameLabel'", TextView.class);
    target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'tvPhoneLabel'", TextView.class);
    target.tvAddress1Label = Utils.findRequiredViewAsType(source, R.id.tv_address1_label, "field 'tvAddress1Label'", TextView.class);
    target.tvAddress2Label = Utils.findRequiredViewAsType(source, R.id.tv_address2_label, "field 'tvAddress2Label'", TextView.class);
    target.tvDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_date_label, "field 'tvDateLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind call sees
    // null and throws IllegalStateException instead of nulling fields twice.
    PickupEditAdapter.TypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field of the holder reads null. Any listener that still reads
    // these fields would hit a NullPointerException.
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

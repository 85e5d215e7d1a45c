/*
 * Fills the view fields of a vehicle-row holder by finding each id in the row view with a class
 * check, and clears them again in unbind. All lookups happen in the constructor, and unbind works
 * only once.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class AvailableVehicleAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private AvailableVehicleAdapter.TypeViewHolder target;

  public AvailableVehicleAdapter$TypeViewHolder_ViewBinding(AvailableVehicleAdapter.TypeViewHolder target, View source) {
    // Keeps the holder so that unbind clears the fields of this same holder.
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the row or
    // the view has another class.
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.tvLicenseCountry = Utils.findRequiredViewAsType(source, R.id.tv_license_country, "field 'tvLicenseCountry'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
    target.btUpdate = Utils.findRequiredViewAsType(source, R.id.bt_update, "field 'btUpdate'", Button.class);
    target.btArchive = Utils.findRequiredViewAsType(source, R.id.bt_archive, "field 'btArchive'", Button.class);
  }

  @Override
  public void unbind() {
    AvailableVehicleAdapter.TypeViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlateNumber = null;
    target.tvLicenseCountry = null;
    target.tvTruckType = null;
    target.tv_driver_name = null;
    target.btDelete = null;
    target.btUpdate = null;
    target.btArchive = null;
  }
}

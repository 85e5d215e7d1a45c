/*
 * Fills and clears the view fields of the TemplatesLoadsAdapter row holder. The constructor looks
 * up each view by id in the row view and writes it directly into the holder's package-private
 * fields. unbind reverses this by setting every field to null, and it may run only once per
 * binding object, because after the first call there is no target left.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class TemplatesLoadsAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private TemplatesLoadsAdapter.TypeViewHolder target;

  /**
   * findRequiredViewAsType throws when an id is missing or the view is not a TextView. The quoted
   * field text is used only to name the field in that error.
   */
  public TemplatesLoadsAdapter$TypeViewHolder_ViewBinding(TemplatesLoadsAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    target.tvRouteId = Utils.findRequiredViewAsType(source, R.id.tv_route_id, "field 'tvRouteId'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvLdm = Utils.findRequiredViewAsType(source, R.id.tv_ldm, "field 'tvLdm'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    target.tvRequiredVehicleEquipment = Utils.findRequiredViewAsType(source, R.id.tv_required_vehicle_equipment, "field 'tvRequiredVehicleEquipment'", TextView.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared before the views are released. A second
    // call then finds null and throws instead of doing nothing.
    TemplatesLoadsAdapter.TypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the row's views be collected even if the holder object is
    // still reachable.
    target.tvRouteId = null;
    target.tvType2 = null;
    target.tvRemove = null;
    target.tvWidth = null;
    target.tvLength = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvQuantity = null;
    target.tvLdm = null;
    target.tvNote = null;
    target.tvTruckType = null;
    target.tvRequiredVehicleEquipment = null;
    target.tvPackageType = null;
  }
}

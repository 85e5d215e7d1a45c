/*
 * Binds the views of a ReceivedLoadsFragment's layout to its fields with Butter Knife and wires
 * four clickable views to fragment methods. The constructor looks up every view by resource id
 * under the given root and fails at once if a required one is absent. It keeps the clickable views
 * so that unbind can detach them later. unbind clears every field it set and may run only once per
 * binding; the fragment must not touch the bound views after that.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class ReceivedLoadsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private ReceivedLoadsFragment target;

  /**
   * The four click-source views are kept only so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View llRejectView;

  private View llAcceptView;

  private View llBackView;

  /**
   * source is the root view to search. Each lookup throws IllegalStateException naming the field
   * or method if the id is missing or, for typed lookups, if the view is of another class. A
   * layout change that drops or retypes one of these ids therefore fails here rather than later
   * with a null.
   */
  public ReceivedLoadsFragment_ViewBinding(ReceivedLoadsFragment target, View source) {
    this.target = target;

    // Found as a plain View with no type check, so any widget may sit under this id.
    target.progressView = Utils.findRequiredView(source, R.id.my_freights_progress, "field 'progressView'");
    target.rvFreights = Utils.findRequiredViewAsType(source, R.id.rv_freights, "field 'rvFreights'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLoadsCount = Utils.findRequiredViewAsType(source, R.id.tv_loads_count, "field 'tvLoadsCount'", TextView.class);
    target.llReceivedLoadsDetails = Utils.findRequiredViewAsType(source, R.id.ll_received_loads_details, "field 'llReceivedLoadsDetails'", LinearLayout.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tv_comp_name, "field 'tvCompName'", TextView.class);
    // Fields are matched to ids as written here, not by name: tvLoadId reads tv_load and tvStatus
    // reads tv_type.
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoadId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvStatus'", TextView.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tvAddressPickup'", TextView.class);
    target.tvDateRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup2, "field 'tvDateRangePickup2'", TextView.class);
    target.tvTimeRangePpickup2 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup2, "field 'tvTimeRangePpickup2'", TextView.class);
    target.tvAddressDropoff = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off, "field 'tvAddressDropoff'", TextView.class);
    // The drop-off date and time fields use the ids ending in drop_off2.
    target.tvDateRangeDropoff = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off2, "field 'tvDateRangeDropoff'", TextView.class);
    target.tvTimeRangeDropoff = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off2, "field 'tvTimeRangeDropoff'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    target.tvHieght = Utils.findRequiredViewAsType(source, R.id.tv_hieght, "field 'tvHieght'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLoadingMeter = Utils.findRequiredViewAsType(source, R.id.tv_loading_meter, "field 'tvLoadingMeter'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    target.tvRequiredEquipment = Utils.findRequiredViewAsType(source, R.id.tv_required_equipment, "field 'tvRequiredEquipment'", TextView.class);
    target.ivGps = Utils.findRequiredViewAsType(source, R.id.iv_gps, "field 'ivGps'", ImageView.class);
    target.ivTransshipment = Utils.findRequiredViewAsType(source, R.id.iv_transshipment, "field 'ivTransshipment'", ImageView.class);
    target.ivPallet = Utils.findRequiredViewAsType(source, R.id.iv_pallet, "field 'ivPallet'", ImageView.class);
    target.llGps = Utils.findRequiredViewAsType(source, R.id.ll_gps, "field 'llGps'", LinearLayout.class);
    target.llTrans = Utils.findRequiredViewAsType(source, R.id.ll_trans, "field 'llTrans'", LinearLayout.class);
    target.llPallet = Utils.findRequiredViewAsType(source, R.id.ll_pallet, "field 'llPallet'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // One local is reused for each clickable view; the copy in the matching field is what unbind
    // later uses.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap runs goBack once. Each listener captures the constructor's target, which
    // keeps the fragment reachable until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // The reject, accept and back-from-received-section rows follow the same pattern, each tied to
    // one fragment method.
    view = Utils.findRequiredView(source, R.id.ll_reject, "method 'reject'");
    llRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reject();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accept, "method 'accept'");
    llAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'backFromReceivedSection'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFromReceivedSection();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivedLoadsFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing; this.target is cleared
    // next, so from that point the binding counts as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the view tree be collected while the fragment lives on,
    // for example when its view is destroyed and recreated.
    target.progressView = null;
    target.rvFreights = null;
    target.toolbar = null;
    target.tvLoadsCount = null;
    target.llReceivedLoadsDetails = null;
    target.tvCompName = null;
    target.tvLoadId = null;
    target.tvStatus = null;
    target.tvTotalDistance = null;
    target.tvPrice2 = null;
    target.tvAddressPickup = null;
    target.tvDateRangePickup2 = null;
    target.tvTimeRangePpickup2 = null;
    target.tvAddressDropoff = null;
    target.tvDateRangeDropoff = null;
    target.tvTimeRangeDropoff = null;
    target.tvLength = null;
    target.tvWidth = null;
    target.tvHieght = null;
    target.tvQuantity = null;
    target.tvPackageType = null;
    target.tvWeight = null;
    target.tvLoadingMeter = null;
    target.tvNote = null;
    target.tvTruckType = null;
    target.tvRequiredEquipment = null;
    target.ivGps = null;
    target.ivTransshipment = null;
    target.ivPallet = null;
    target.llGps = null;
    target.llTrans = null;
    target.llPallet = null;
    target.llNoData = null;

    // Removing the listeners breaks the references from the views back to the fragment, which the
    // anonymous listeners hold.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llRejectView.setOnClickListener(null);
    llRejectView = null;
    llAcceptView.setOnClickListener(null);
    llAcceptView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}

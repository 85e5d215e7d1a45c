/*
 * Connects an EditLoadFragment to the views of its inflated layout and forwards taps and checkbox
 * changes to the fragment's handler methods. The constructor looks up each view by resource ID
 * under the given root, assigns the typed views to the fragment's fields and attaches listeners
 * that call methods such as updateLoad or toggleRoute. Every view that gets a listener is also
 * kept in a private field, so unbind can detach exactly those listeners. unbind must come after
 * construction and may run only once: it nulls the fragment's view fields and clears the
 * listeners.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.fenlero.lms.components.spinnerMultipleSelect.MultiSpinner;

public class EditLoadFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means bindings are already gone.
   */
  private EditLoadFragment target;

  /**
   * These View fields are filled only for views that received a listener. They are what unbind
   * uses to remove the listeners.
   */
  private View rbStandardView;

  private View rbExpressView;

  private View btDropOff1View;

  private View llRouteView;

  private View llDetailsView;

  private View chRecurringView;

  private View chRecurringLoadView;

  private View tvUpdateView;

  private View tvCancelView;

  private View llAddItemsView;

  private View tvReturnEditView;

  private View llLeftView;

  private View llRightView;

  /**
   * Every lookup is required. A missing ID or a view of the wrong class makes ButterKnife's Utils
   * throw IllegalStateException, and the quoted text names the field or method in the message. A
   * throw partway through leaves the earlier fields already assigned.
   */
  public EditLoadFragment_ViewBinding(final EditLoadFragment target, View source) {
    this.target = target;

    // Reused as scratch for each lookup that also needs a listener, so the found view can be both
    // cast to its field type and stored for unbind.
    View view;
    target.llCarrierLoadowner = Utils.findRequiredViewAsType(source, R.id.ll_carrier_loadowner, "field 'llCarrierLoadowner'", LinearLayout.class);
    // No type argument, so the field receives a plain View without a class check.
    target.progressView = Utils.findRequiredView(source, R.id.add_load_progress, "field 'progressView'");
    target.addFreightFormView = Utils.findRequiredViewAsType(source, R.id.add_load_form, "field 'addFreightFormView'", ScrollView.class);
    target.tvAddressMap = Utils.findRequiredViewAsType(source, R.id.tv_address_map, "field 'tvAddressMap'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rvPickups = Utils.findRequiredViewAsType(source, R.id.rv_pickups, "field 'rvPickups'", RecyclerView.class);
    target.rvDropoffs = Utils.findRequiredViewAsType(source, R.id.rv_dropoff, "field 'rvDropoffs'", RecyclerView.class);
    target.rvPickupsInfo = Utils.findRequiredViewAsType(source, R.id.rv_pickups2, "field 'rvPickupsInfo'", RecyclerView.class);
    target.rvDropoffsInfo = Utils.findRequiredViewAsType(source, R.id.rv_dropoffs2, "field 'rvDropoffsInfo'", RecyclerView.class);
    target.rvPickupItems = Utils.findRequiredViewAsType(source, R.id.rv_pickup_items, "field 'rvPickupItems'", RecyclerView.class);
    target.rvFeatures = Utils.findRequiredViewAsType(source, R.id.rv_features, "field 'rvFeatures'", RecyclerView.class);
    target.rvEquipments = Utils.findRequiredViewAsType(source, R.id.rv_equipments, "field 'rvEquipments'", RecyclerView.class);
    target.rgStandardExpress = Utils.findRequiredViewAsType(source, R.id.rg_standard_express, "field 'rgStandardExpress'", RadioGroup.class);
    // Found as a plain View first, then checked with castView, so the same object can carry the
    // listener and be stored in rbStandardView.
    view = Utils.findRequiredView(source, R.id.rb_standard, "field 'rbStandard' and method 'onRadioButtonClicked'");
    target.rbStandard = Utils.castView(view, R.id.rb_standard, "field 'rbStandard'", RadioButton.class);
    rbStandardView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click handled by any
    // such listener has finished, which blocks double submissions across all these buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked view into a RadioButton and throws IllegalStateException if
        // it is some other type.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_express, "field 'rbExpress' and method 'onRadioButtonClicked'");
    target.rbExpress = Utils.castView(view, R.id.rb_express, "field 'rbExpress'", RadioButton.class);
    rbExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both radio buttons call the same handler and pass the clicked button, so
        // onRadioButtonClicked has to tell standard from express by its argument.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    target.spPackages = Utils.findRequiredViewAsType(source, R.id.sp_packages, "field 'spPackages'", Spinner.class);
    // Checked against MultiSpinner, not Spinner; a layout that uses a plain Spinner for this ID
    // fails here.
    target.spTruckTypes = Utils.findRequiredViewAsType(source, R.id.sp_truck_types, "field 'spTruckTypes'", MultiSpinner.class);
    target.spTrailerTypes = Utils.findRequiredViewAsType(source, R.id.sp_trailer_types, "field 'spTrailerTypes'", Spinner.class);
    target.tvPickupNum = Utils.findRequiredViewAsType(source, R.id.tv_pickup_num, "field 'tvPickupNum'", TextView.class);
    target.tvPickup1Address = Utils.findRequiredViewAsType(source, R.id.tv_pickup1_address, "field 'tvPickup1Address'", TextView.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
    target.tvWeightLabel = Utils.findRequiredViewAsType(source, R.id.tv_weight_label, "field 'tvWeightLabel'", TextView.class);
    target.tvLdmLabel = Utils.findRequiredViewAsType(source, R.id.tv_ldm_label, "field 'tvLdmLabel'", TextView.class);
    target.edNote = Utils.findRequiredViewAsType(source, R.id.ed_additional_info, "field 'edNote'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edLdm = Utils.findRequiredViewAsType(source, R.id.ed_ldm, "field 'edLdm'", EditText.class);
    target.llErrorPickups = Utils.findRequiredViewAsType(source, R.id.ll_error_pickups, "field 'llErrorPickups'", LinearLayout.class);
    target.llErrorDropoffs = Utils.findRequiredViewAsType(source, R.id.ll_error_dropoffs, "field 'llErrorDropoffs'", LinearLayout.class);
    target.ivCube = Utils.findRequiredViewAsType(source, R.id.iv_cube, "field 'ivCube'", ImageView.class);
    // Receives both the Button field and a click listener that calls goToDropoff with no
    // arguments.
    view = Utils.findRequiredView(source, R.id.bt_drop_off1, "field 'btDropOff1' and method 'goToDropoff'");
    target.btDropOff1 = Utils.castView(view, R.id.bt_drop_off1, "field 'btDropOff1'", Button.class);
    btDropOff1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDropoff();
      }
    });
    // A LinearLayout row with a click listener. On Android, setting a click listener also makes
    // the view clickable, so the whole row reacts to taps.
    view = Utils.findRequiredView(source, R.id.ll_route, "field 'llRoute' and method 'toggleRoute'");
    target.llRoute = Utils.castView(view, R.id.ll_route, "field 'llRoute'", LinearLayout.class);
    llRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleRoute();
      }
    });
    // Same pattern as the route row; tapping calls toggleDetails.
    view = Utils.findRequiredView(source, R.id.ll_details, "field 'llDetails' and method 'toggleDetails'");
    target.llDetails = Utils.castView(view, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    llDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleDetails();
      }
    });
    target.formRoute = Utils.findRequiredViewAsType(source, R.id.form_route, "field 'formRoute'", LinearLayout.class);
    target.formDetails = Utils.findRequiredViewAsType(source, R.id.form_details, "field 'formDetails'", LinearLayout.class);
    target.ivRoute = Utils.findRequiredViewAsType(source, R.id.iv_route, "field 'ivRoute'", ImageView.class);
    target.ivDetails = Utils.findRequiredViewAsType(source, R.id.iv_details, "field 'ivDetails'", ImageView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
    target.tv_distance2 = Utils.findRequiredViewAsType(source, R.id.tv_distance2, "field 'tv_distance2'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    // Each recurring checkbox has its own checked-change listener. Setting it replaces any listener
    // the fragment put on the checkbox itself. It fires when setChecked changes the state in code,
    // not only on taps.
    view = Utils.findRequiredView(source, R.id.ch_recurring, "field 'chRecurring' and method 'recurringChanged'");
    target.chRecurring = Utils.castView(view, R.id.ch_recurring, "field 'chRecurring'", AppCompatCheckBox.class);
    chRecurringView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.recurringChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_recurring_load, "field 'chRecurringLoad' and method 'recurringLoadChanged'");
    target.chRecurringLoad = Utils.castView(view, R.id.ch_recurring_load, "field 'chRecurringLoad'", AppCompatCheckBox.class);
    chRecurringLoadView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the checkbox and its new checked state straight through to the fragment.
        target.recurringLoadChanged(p0, p1);
      }
    });
    target.iv_truck = Utils.findRequiredViewAsType(source, R.id.iv_truck, "field 'iv_truck'", ImageView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    // Bound only for its click; the fragment gets no field for this view, and the reference lives
    // only in tvUpdateView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'updateLoad'");
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The add-items row only triggers addPickupItem; the list it feeds is the rvPickupItems field
    // bound earlier.
    view = Utils.findRequiredView(source, R.id.ll_add_items, "method 'addPickupItem'");
    llAddItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPickupItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_edit, "method 'returnToEdit'");
    tvReturnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnToEdit();
      }
    });
    // Left and right controls each forward to their own handler with no argument.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onLeft'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onRight'");
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRight();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the fields can still be cleared after this.target has been set
    // to null.
    EditLoadFragment target = this.target;
    // A second call throws instead of passing silently, so a doubled unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field assigned in the constructor, so the fragment stops referring to the
    // old view tree. A fragment can outlive its view, and these fields would otherwise keep that
    // tree in memory.
    target.llCarrierLoadowner = null;
    target.progressView = null;
    target.addFreightFormView = null;
    target.tvAddressMap = null;
    target.tvDistance = null;
    target.rvPickups = null;
    target.rvDropoffs = null;
    target.rvPickupsInfo = null;
    target.rvDropoffsInfo = null;
    target.rvPickupItems = null;
    target.rvFeatures = null;
    target.rvEquipments = null;
    target.rgStandardExpress = null;
    target.rbStandard = null;
    target.rbExpress = null;
    target.spPackages = null;
    target.spTruckTypes = null;
    target.spTrailerTypes = null;
    target.tvPickupNum = null;
    target.tvPickup1Address = null;
    target.edPrice = null;
    target.tvPriceLabel = null;
    target.tvWeightLabel = null;
    target.tvLdmLabel = null;
    target.edNote = null;
    target.edWeight = null;
    target.edLdm = null;
    target.llErrorPickups = null;
    target.llErrorDropoffs = null;
    target.ivCube = null;
    target.btDropOff1 = null;
    target.llRoute = null;
    target.llDetails = null;
    target.formRoute = null;
    target.formDetails = null;
    target.ivRoute = null;
    target.ivDetails = null;
    target.tvRoute = null;
    target.tv_distance2 = null;
    target.tvDetails = null;
    target.chRecurring = null;
    target.chRecurringLoad = null;
    target.iv_truck = null;
    target.tvTruckType = null;

    // Each listener holds the fragment through the captured target parameter. Removing the
    // listeners drops the views' references to it, and nulling the stored view fields releases the
    // views from this object.
    rbStandardView.setOnClickListener(null);
    rbStandardView = null;
    rbExpressView.setOnClickListener(null);
    rbExpressView = null;
    btDropOff1View.setOnClickListener(null);
    btDropOff1View = null;
    llRouteView.setOnClickListener(null);
    llRouteView = null;
    llDetailsView.setOnClickListener(null);
    llDetailsView = null;
    ((CompoundButton) chRecurringView).setOnCheckedChangeListener(null);
    chRecurringView = null;
    ((CompoundButton) chRecurringLoadView).setOnCheckedChangeListener(null);
    chRecurringLoadView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llAddItemsView.setOnClickListener(null);
    llAddItemsView = null;
    tvReturnEditView.setOnClickListener(null);
    tvReturnEditView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}

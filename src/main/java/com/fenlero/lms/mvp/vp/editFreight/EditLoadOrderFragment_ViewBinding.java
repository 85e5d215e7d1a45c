/*
 * Binds the widgets of an EditLoadOrderFragment's inflated layout to the fragment's fields by
 * resource id, and attaches click handlers that call the fragment's methods. The constructor does
 * all the lookups and listener setup at once. unbind reverses it: it clears every bound field and
 * removes each listener it added, and it may run only once per binding. The private View fields
 * hold the clickable views so that unbind can reach their listeners, including two views that have
 * no field on the fragment.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.view.View;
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

public class EditLoadOrderFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null and then uses that as its
     * guard against running twice.
     */
    private EditLoadOrderFragment target;

    /**
     * Kept only so unbind can remove the click listeners; these fields hold the same objects as
     * the fragment's typed fields where one exists.
     */
    private View rbStandardView;
    private View rbExpressView;
    private View llRouteView;
    private View llDetailsView;
    private View tvUpdateView;
    private View tvCancelView;
    private View llAddItemsView;

    /**
     * The source view must contain every id used below. A missing or mistyped view throws during
     * construction, which leaves the fragment partly bound.
     */
    public EditLoadOrderFragment_ViewBinding(final EditLoadOrderFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is absent. The quoted
        // description ends up in that exception's message to say which field failed.
        target.progressView = Utils.findRequiredView(source, R.id.add_load_progress, "field 'progressView'");
        // findRequiredViewAsType also checks the widget's class, so a layout change of this id
        // from ScrollView to another type fails here rather than later in the fragment.
        target.addFreightFormView = Utils.findRequiredViewAsType(source, R.id.add_load_form, "field 'addFreightFormView'", ScrollView.class);
        target.tvAddressMap = Utils.findRequiredViewAsType(source, R.id.tv_address_map, "field 'tvAddressMap'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.rvPickups = Utils.findRequiredViewAsType(source, R.id.rv_pickups, "field 'rvPickups'", RecyclerView.class);
        target.rvDropoffs = Utils.findRequiredViewAsType(source, R.id.rv_dropoff, "field 'rvDropoffs'", RecyclerView.class);
        target.rvPickupsInfo = Utils.findRequiredViewAsType(source, R.id.rv_pickups2, "field 'rvPickupsInfo'", RecyclerView.class);
        target.rvDropoffsInfo = Utils.findRequiredViewAsType(source, R.id.rv_dropoffs2, "field 'rvDropoffsInfo'", RecyclerView.class);
        target.rvPickupItems = Utils.findRequiredViewAsType(source, R.id.rv_pickup_items, "field 'rvPickupItems'", RecyclerView.class);
        target.rvFeatures = Utils.findRequiredViewAsType(source, R.id.rv_features, "field 'rvFeatures'", RecyclerView.class);
        target.rgStandardExpress = Utils.findRequiredViewAsType(source, R.id.rg_standard_express, "field 'rgStandardExpress'", RadioGroup.class);
        View view;
        // A view that is both a field and a click target is looked up once as a plain View and
        // then cast. One object serves the field, the saved listener reference and the listener
        // registration.
        view = Utils.findRequiredView(source, R.id.rb_standard, "field 'rbStandard' and method 'onRadioButtonClicked'");
        target.rbStandard = Utils.castView(view, R.id.rb_standard, "field 'rbStandard'", RadioButton.class);
        rbStandardView = view;
        // DebouncingOnClickListener drops a click that comes before the previous click has been
        // handled, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam turns the clicked View into a RadioButton for the handler's parameter,
                // and throws if the clicked view is of another type.
                target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        // The express button shares the onRadioButtonClicked handler with the standard button. The
        // fragment tells the two apart by the RadioButton it receives.
        view = Utils.findRequiredView(source, R.id.rb_express, "field 'rbExpress' and method 'onRadioButtonClicked'");
        target.rbExpress = Utils.castView(view, R.id.rb_express, "field 'rbExpress'", RadioButton.class);
        rbExpressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        target.spPackages = Utils.findRequiredViewAsType(source, R.id.sp_packages, "field 'spPackages'", Spinner.class);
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
        // The route and details headers call no-argument toggle methods. Their LinearLayouts are
        // also kept as fields, and the forms and icons bound next are bound separately.
        view = Utils.findRequiredView(source, R.id.ll_route, "field 'llRoute' and method 'toggleRoute'");
        target.llRoute = Utils.castView(view, R.id.ll_route, "field 'llRoute'", LinearLayout.class);
        llRouteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleRoute();
            }
        });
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
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        // Tapping the update text calls updateLoad on the fragment. That is the only path from
        // this binding to saving the edited load.
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'updateLoad'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        tvUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateLoad();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvCarrierLoadowner = Utils.findRequiredViewAsType(source, R.id.tv_carrier_loadowner, "field 'tvCarrierLoadowner'", TextView.class);
        target.chRecurring = Utils.findRequiredViewAsType(source, R.id.ch_recurring, "field 'chRecurring'", AppCompatCheckBox.class);
        target.chRecurringLoad = Utils.findRequiredViewAsType(source, R.id.ch_recurring_load, "field 'chRecurringLoad'", AppCompatCheckBox.class);
        // Cancel and add-items are bound only for clicks, with no fragment field. That is why
        // their views are remembered here, and only here.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_items, "method 'addPickupItem'");
        llAddItemsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPickupItem();
            }
        });
    }

    @Override
    public void unbind() {
        EditLoadOrderFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException with the
        // message shown, instead of acting on a fragment it no longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the guard above holds even if a later step
        // throws.
        this.target = null;

        // Dropping the fragment's widget references lets the old view tree be released after the
        // view is destroyed, while the fragment object itself lives on.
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
        target.llRoute = null;
        target.llDetails = null;
        target.formRoute = null;
        target.formDetails = null;
        target.ivRoute = null;
        target.ivDetails = null;
        target.tvRoute = null;
        target.tvDetails = null;
        target.tvUpdate = null;
        target.toolbarTitle = null;
        target.tvCarrierLoadowner = null;
        target.chRecurring = null;
        target.chRecurringLoad = null;

        // Removing each listener matters because the anonymous listeners capture the fragment.
        // Left attached, a retained view would keep calling into the fragment after unbind.
        rbStandardView.setOnClickListener(null);
        rbStandardView = null;
        rbExpressView.setOnClickListener(null);
        rbExpressView = null;
        llRouteView.setOnClickListener(null);
        llRouteView = null;
        llDetailsView.setOnClickListener(null);
        llDetailsView = null;
        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        llAddItemsView.setOnClickListener(null);
        llAddItemsView = null;
    }
}

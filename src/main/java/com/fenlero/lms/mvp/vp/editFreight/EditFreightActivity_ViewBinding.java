/*
 * Connects the views of the freight-editing screen to fields of EditFreightActivity and routes
 * their events to its handler methods, following ButterKnife's Unbinder contract. The constructor
 * looks up each view by resource id inside a root view and stores it in the matching activity
 * field. Six switches, four date fields and one button also get a listener that forwards to an
 * activity method. Views that carry listeners are also kept in private fields here, so unbind can
 * detach exactly those listeners. unbind may run once; afterwards the activity's view fields are
 * null and no forwarded events reach it.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class EditFreightActivity_ViewBinding implements Unbinder {

    /**
     * Non-null while the bindings are live; unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private EditFreightActivity target;
    /**
     * Each of these eleven fields keeps a view whose listener was set in the constructor, so
     * unbind can remove that listener without looking the view up again.
     */
    private View expressStandardView;
    private View dateFromView;
    private View dateToView;
    private View dateFromDestView;
    private View dateToDestView;
    private View savingRecurringRouteView;
    private View gpsTrackingView;
    private View scanAvailableVehiclesView;
    private View freightsVisibleView;
    private View saveTemplateView;
    private View addFreightView;

    /**
     * Binds against the window's decor view, so the activity must already have its content view
     * set; otherwise the required lookups below find nothing and fail.
     */
    public EditFreightActivity_ViewBinding(EditFreightActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id, or a view of another class than the field expects,
     * stops binding with an exception whose message uses the description string given, such as
     * "field 'edWeight'".
     */
    public EditFreightActivity_ViewBinding(final EditFreightActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the same instance goes
        // into the activity field and into this binding's private field.
        View view;
        target.edUseTemplate = Utils.findRequiredViewAsType(source, R.id.ed_use_template, "field 'edUseTemplate'", AutoCompleteTextView.class);
        target.edTruckType = Utils.findRequiredViewAsType(source, R.id.ed_truck_type, "field 'edTruckType'", EditText.class);
        target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
        target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
        target.edNumberPieces = Utils.findRequiredViewAsType(source, R.id.ed_number_of_pieces, "field 'edNumberPieces'", EditText.class);
        target.edLoadingMeter = Utils.findRequiredViewAsType(source, R.id.ed_loading_meter, "field 'edLoadingMeter'", EditText.class);
        // The switch is first found as a plain View so it can be cast for the field and also kept
        // as the listener owner.
        view = Utils.findRequiredView(source, R.id.sw_express_or_standard, "field 'swExpressStandard' and method 'expressChanged'");
        target.swExpressStandard = Utils.castView(view, R.id.sw_express_or_standard, "field 'swExpressStandard'", Switch.class);
        expressStandardView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Passes the switch and its new checked state. This also fires when code calls
                // setChecked and the state changes, not only on user taps.
                target.expressChanged(p0, p1);
            }
        });
        target.edNotes = Utils.findRequiredViewAsType(source, R.id.ed_notes, "field 'edNotes'", EditText.class);
        target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
        target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
        target.edZipCode = Utils.findRequiredViewAsType(source, R.id.ed_zip_code, "field 'edZipCode'", EditText.class);
        target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
        target.edAddress2 = Utils.findRequiredViewAsType(source, R.id.ed_address2, "field 'edAddress2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ed_date_from, "field 'edDateFrom' and method 'handleDateFromPickup'");
        target.edDateFrom = Utils.castView(view, R.id.ed_date_from, "field 'edDateFrom'", EditText.class);
        dateFromView = view;
        // A focus listener fires both when the field gains focus and when it loses it, so
        // handleDateFromPickup receives the focus flag and must tell the two cases apart itself.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.handleDateFromPickup(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_date_to, "field 'edDateTo' and method 'handleDateToPickup'");
        target.edDateTo = Utils.castView(view, R.id.ed_date_to, "field 'edDateTo'", EditText.class);
        dateToView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.handleDateToPickup(p0, p1);
            }
        });
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        target.edCompany = Utils.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
        target.edCountryDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_country_destinataion, "field 'edCountryDestinataion'", EditText.class);
        target.edCityDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_city_destinataion, "field 'edCityDestinataion'", EditText.class);
        target.edZipCodeDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_zip_code_destinataion, "field 'edZipCodeDestinataion'", EditText.class);
        target.edAddressDest = Utils.findRequiredViewAsType(source, R.id.ed_address_dest, "field 'edAddressDest'", EditText.class);
        target.edAddress2Dest = Utils.findRequiredViewAsType(source, R.id.ed_address2_dest, "field 'edAddress2Dest'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ed_date_from_destinataion, "field 'edDateFromDestinataion' and method 'handleDateFromDest'");
        target.edDateFromDestinataion = Utils.castView(view, R.id.ed_date_from_destinataion, "field 'edDateFromDestinataion'", EditText.class);
        dateFromDestView = view;
        // The destination date fields follow the same focus pattern, each forwarding to its own
        // handler.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.handleDateFromDest(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_date_to_destinataion, "field 'edDateToDestinataion' and method 'handleDateToDest'");
        target.edDateToDestinataion = Utils.castView(view, R.id.ed_date_to_destinataion, "field 'edDateToDestinataion'", EditText.class);
        dateToDestView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.handleDateToDest(p0, p1);
            }
        });
        target.edName2 = Utils.findRequiredViewAsType(source, R.id.ed_name2, "field 'edName2'", EditText.class);
        target.edPhone2 = Utils.findRequiredViewAsType(source, R.id.ed_phone2, "field 'edPhone2'", EditText.class);
        target.edCompany2 = Utils.findRequiredViewAsType(source, R.id.ed_company2, "field 'edCompany2'", EditText.class);
        target.edOwnPrice = Utils.findRequiredViewAsType(source, R.id.ed_own_price, "field 'edOwnPrice'", EditText.class);
        target.edFeatures = Utils.findRequiredViewAsType(source, R.id.ed_features, "field 'edFeatures'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sw_saving_recurring_route, "field 'swSavingRecurringRoute' and method 'recurringRouteSaved'");
        target.swSavingRecurringRoute = Utils.castView(view, R.id.sw_saving_recurring_route, "field 'swSavingRecurringRoute'", Switch.class);
        savingRecurringRouteView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.recurringRouteSaved(p0, p1);
            }
        });
        target.edNameRecurringRoute = Utils.findRequiredViewAsType(source, R.id.ed_name_recurring_route, "field 'edNameRecurringRoute'", EditText.class);
        // The GPS, vehicle-scan, visibility and template switches below are wired the same way as
        // the express switch, each to a different activity method.
        view = Utils.findRequiredView(source, R.id.sw_gps_tracking, "field 'swGpsTracking' and method 'gpsTracked'");
        target.swGpsTracking = Utils.castView(view, R.id.sw_gps_tracking, "field 'swGpsTracking'", Switch.class);
        gpsTrackingView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.gpsTracked(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.sw_scan_available_vehicles, "field 'swScanAvailableVehicles' and method 'scanVehicles'");
        target.swScanAvailableVehicles = Utils.castView(view, R.id.sw_scan_available_vehicles, "field 'swScanAvailableVehicles'", Switch.class);
        scanAvailableVehiclesView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.scanVehicles(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.sw_freights_visible, "field 'swFreightsVisible' and method 'freightsVisible'");
        target.swFreightsVisible = Utils.castView(view, R.id.sw_freights_visible, "field 'swFreightsVisible'", Switch.class);
        freightsVisibleView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.freightsVisible(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.sw_save_template, "field 'swSaveTemplate' and method 'templateSaved'");
        target.swSaveTemplate = Utils.castView(view, R.id.sw_save_template, "field 'swSaveTemplate'", Switch.class);
        saveTemplateView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.templateSaved(p0, p1);
            }
        });
        target.edTemplateNme = Utils.findRequiredViewAsType(source, R.id.ed_template_name, "field 'edTemplateNme'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_ad_freight, "field 'btAddFreight' and method 'addFreightNow'");
        target.btAddFreight = Utils.castView(view, R.id.bt_ad_freight, "field 'btAddFreight'", Button.class);
        addFreightView = view;
        // DebouncingOnClickListener ignores a tap that comes before the previous click has
        // finished on the main thread, so a quick double tap does not call addFreightNow twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on; addFreightNow takes no arguments.
                target.addFreightNow();
            }
        });
        // These two are bound as plain View, so any view class in the layout is accepted and no
        // cast check applies.
        target.progressView = Utils.findRequiredView(source, R.id.add_freight_progress, "field 'progressView'");
        target.addFreightFormView = Utils.findRequiredView(source, R.id.add_freight_form, "field 'addFreightFormView'");
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled before anything is cleared, so a
        // repeated call throws instead of clearing twice.
        EditFreightActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the view tree. Any later use of
        // them in the activity throws NullPointerException instead of touching a stale layout.
        target.edUseTemplate = null;
        target.edTruckType = null;
        target.edWeight = null;
        target.edHeight = null;
        target.edNumberPieces = null;
        target.edLoadingMeter = null;
        target.swExpressStandard = null;
        target.edNotes = null;
        target.edCountry = null;
        target.edCity = null;
        target.edZipCode = null;
        target.edAddress = null;
        target.edAddress2 = null;
        target.edDateFrom = null;
        target.edDateTo = null;
        target.edName = null;
        target.edPhone = null;
        target.edCompany = null;
        target.edCountryDestinataion = null;
        target.edCityDestinataion = null;
        target.edZipCodeDestinataion = null;
        target.edAddressDest = null;
        target.edAddress2Dest = null;
        target.edDateFromDestinataion = null;
        target.edDateToDestinataion = null;
        target.edName2 = null;
        target.edPhone2 = null;
        target.edCompany2 = null;
        target.edOwnPrice = null;
        target.edFeatures = null;
        target.swSavingRecurringRoute = null;
        target.edNameRecurringRoute = null;
        target.swGpsTracking = null;
        target.swScanAvailableVehicles = null;
        target.swFreightsVisible = null;
        target.swSaveTemplate = null;
        target.edTemplateNme = null;
        target.btAddFreight = null;
        target.progressView = null;
        target.addFreightFormView = null;

        ((CompoundButton) expressStandardView).setOnCheckedChangeListener(null);
        // Here and for each stored view below, the listener is set to null before the reference is
        // dropped. The anonymous listeners hold the activity and would otherwise keep sending
        // events to it after unbind.
        expressStandardView = null;
        dateFromView.setOnFocusChangeListener(null);
        dateFromView = null;
        dateToView.setOnFocusChangeListener(null);
        dateToView = null;
        dateFromDestView.setOnFocusChangeListener(null);
        dateFromDestView = null;
        dateToDestView.setOnFocusChangeListener(null);
        dateToDestView = null;
        ((CompoundButton) savingRecurringRouteView).setOnCheckedChangeListener(null);
        savingRecurringRouteView = null;
        ((CompoundButton) gpsTrackingView).setOnCheckedChangeListener(null);
        gpsTrackingView = null;
        ((CompoundButton) scanAvailableVehiclesView).setOnCheckedChangeListener(null);
        scanAvailableVehiclesView = null;
        ((CompoundButton) freightsVisibleView).setOnCheckedChangeListener(null);
        freightsVisibleView = null;
        ((CompoundButton) saveTemplateView).setOnCheckedChangeListener(null);
        saveTemplateView = null;
        // The button's click listener is cleared last; after this the binding holds no views and
        // cannot be bound again.
        addFreightView.setOnClickListener(null);
        addFreightView = null;
    }
}

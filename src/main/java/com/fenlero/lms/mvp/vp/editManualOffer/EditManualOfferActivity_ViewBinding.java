/*
 * Connects the views of EditManualOfferActivity's layout to its fields and forwards widget events
 * to activity methods, then undoes both in unbind. The constructor looks up each view by resource
 * id and attaches focus, checked-change and click listeners that call into the target. Views that
 * receive a listener are also kept in private fields, so unbind can detach the listeners after it
 * has nulled the activity's fields. unbind clears the target reference first, then the bound
 * fields, then the listeners, and it can succeed only once per instance.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

/**
 * The target stays non-null while the bindings are live, and unbind relies on it as its "still
 * bound" flag.
 */
public class EditManualOfferActivity_ViewBinding implements Unbinder {
  private EditManualOfferActivity target;

  /**
   * These private copies exist only so unbind can remove listeners. After unbind has nulled the
   * target's fields, they are the only references left to those views.
   */
  private View dateFromView;
  private View dateToView;
  private View dateFromDestView;
  private View dateToDestView;
  private View offerVisibleView;
  private View saveTemplateView;
  private View addOfferView;
  private View arrivalView;

  /**
   * Uses the window's decor view as the lookup root, so the search covers the whole activity
   * layout. The content view must already be set, otherwise the required lookups find nothing and
   * throw.
   */
  public EditManualOfferActivity_ViewBinding(EditManualOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditManualOfferActivity_ViewBinding(final EditManualOfferActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each view that both fills a field and gets a listener, so one View
    // object can be cast, stored and wired up.
    View view;
    target.edOffersTemplate = Utils.findRequiredViewAsType(source, R.id.ed_offers_template, "field 'edOffersTemplate'", EditText.class);
    target.edOfferNumber = Utils.findRequiredViewAsType(source, R.id.ed_offer_number, "field 'edOfferNumber'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edNumberPieces = Utils.findRequiredViewAsType(source, R.id.ed_number_of_pieces, "field 'edNumberPieces'", EditText.class);
    target.edLoadingMeter = Utils.findRequiredViewAsType(source, R.id.ed_loading_meter, "field 'edLoadingMeter'", EditText.class);
    target.edNotes = Utils.findRequiredViewAsType(source, R.id.ed_notes, "field 'edNotes'", EditText.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    target.edZipCode = Utils.findRequiredViewAsType(source, R.id.ed_post_code, "field 'edZipCode'", EditText.class);
    // Lookup and cast are split so the same View can be stored in dateFromView and given a
    // listener. The description string names both the field and the method, so a missing-view
    // error points at both.
    view = Utils.findRequiredView(source, R.id.ed_date_from, "field 'edDateFrom' and method 'handleDateFromPickup'");
    target.edDateFrom = Utils.castView(view, R.id.ed_date_from, "field 'edDateFrom'", EditText.class);
    dateFromView = view;
    // Fires on both gaining and losing focus; handleDateFromPickup receives the boolean and
    // decides what to do with it.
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
    target.edCountryDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_country_arrival, "field 'edCountryDestinataion'", EditText.class);
    target.edCityDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_city_arrival, "field 'edCityDestinataion'", EditText.class);
    target.edZipCodeDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_post_code_arrival, "field 'edZipCodeDestinataion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_date_from_arrival, "field 'edDateFromDestinataion' and method 'handleDateFromDest'");
    target.edDateFromDestinataion = Utils.castView(view, R.id.ed_date_from_arrival, "field 'edDateFromDestinataion'", EditText.class);
    dateFromDestView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromDest(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to_arrival, "field 'edDateToDestinataion' and method 'handleDateToDest'");
    target.edDateToDestinataion = Utils.castView(view, R.id.ed_date_to_arrival, "field 'edDateToDestinataion'", EditText.class);
    dateToDestView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateToDest(p0, p1);
      }
    });
    // The checked-change listener fires on every state change, including setChecked calls made in
    // code, and forwards both the switch and its new state to offerVisible.
    view = Utils.findRequiredView(source, R.id.sw_offer_visible, "field 'swOfferVisible' and method 'offerVisible'");
    target.swOfferVisible = Utils.castView(view, R.id.sw_offer_visible, "field 'swOfferVisible'", Switch.class);
    offerVisibleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.offerVisible(p0, p1);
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
    view = Utils.findRequiredView(source, R.id.bt_add_offer, "field 'btAddOffer' and method 'addManualOffertNow'");
    target.btAddOffer = Utils.castView(view, R.id.bt_add_offer, "field 'btAddOffer'", Button.class);
    addOfferView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // dispatching, so a quick double tap does not call addManualOffertNow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addManualOffertNow();
      }
    });
    // Bound as plain Views with no type cast and no listener.
    target.progressView = Utils.findRequiredView(source, R.id.add_offer_progress, "field 'progressView'");
    target.addFreightFormView = Utils.findRequiredView(source, R.id.add_offer_form, "field 'addFreightFormView'");
    // sw_arrival is bound only for its listener; no activity field receives it, so arrivalView is
    // the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.sw_arrival, "method 'arrivalChanged'");
    arrivalView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.arrivalChanged(p0, p1);
      }
    });
  }

  /**
   * Releases the activity's view fields and detaches every listener so that the views stop calling
   * into the target.
   */
  @Override
  public void unbind() {
    EditManualOfferActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a repeated or re-entrant call hits the check
    // above.
    this.target = null;

    target.edOffersTemplate = null;
    target.edOfferNumber = null;
    target.edWeight = null;
    target.edHeight = null;
    target.edNumberPieces = null;
    target.edLoadingMeter = null;
    target.edNotes = null;
    target.edCountry = null;
    target.edCity = null;
    target.edZipCode = null;
    target.edDateFrom = null;
    target.edDateTo = null;
    target.edCountryDestinataion = null;
    target.edCityDestinataion = null;
    target.edZipCodeDestinataion = null;
    target.edDateFromDestinataion = null;
    target.edDateToDestinataion = null;
    target.swOfferVisible = null;
    target.swSaveTemplate = null;
    target.edTemplateNme = null;
    target.btAddOffer = null;
    target.progressView = null;
    target.addFreightFormView = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // activity. This runs after the fields are nulled, which is why the private view copies were
    // kept.
    dateFromView.setOnFocusChangeListener(null);
    dateFromView = null;
    dateToView.setOnFocusChangeListener(null);
    dateToView = null;
    dateFromDestView.setOnFocusChangeListener(null);
    dateFromDestView = null;
    dateToDestView.setOnFocusChangeListener(null);
    dateToDestView = null;
    ((CompoundButton) offerVisibleView).setOnCheckedChangeListener(null);
    offerVisibleView = null;
    ((CompoundButton) saveTemplateView).setOnCheckedChangeListener(null);
    saveTemplateView = null;
    addOfferView.setOnClickListener(null);
    addOfferView = null;
    ((CompoundButton) arrivalView).setOnCheckedChangeListener(null);
    arrivalView = null;
  }
}

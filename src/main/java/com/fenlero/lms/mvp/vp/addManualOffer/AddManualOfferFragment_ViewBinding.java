/*
 * Binds the add-offer form's views to fields of an AddManualOfferFragment and wires their
 * listeners, using ButterKnife's Utils helpers. The constructor looks up each view in the given
 * source view by id, casts it to the field's type and assigns it. For seven of the views it also
 * installs a listener that forwards events to a fragment method. unbind reverses this by nulling
 * the fragment's fields and detaching those seven listeners, and it can run only once per binding.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class AddManualOfferFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  private AddManualOfferFragment target;

  /**
   * Keeps the zip code pickup view so unbind can still reach it and remove its focus listener;
   * each view field below does the same for one view that has a listener.
   */
  private View view7f0a01bd;

  private View view7f0a0184;

  private View view7f0a0188;

  private View view7f0a01be;

  private View view7f0a0185;

  private View view7f0a0189;

  private View view7f0a0097;

  public AddManualOfferFragment_ViewBinding(final AddManualOfferFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not an EditText. The quoted
    // description names the field in the error message, so a layout mismatch fails at bind time
    // instead of showing up later as a null field.
    target.edOffersTemplate = Utils.findRequiredViewAsType(source, R.id.ed_offers_template, "field 'edOffersTemplate'", EditText.class);
    target.edOfferNumber = Utils.findRequiredViewAsType(source, R.id.ed_offer_number, "field 'edOfferNumber'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edNumberPieces = Utils.findRequiredViewAsType(source, R.id.ed_number_of_pieces, "field 'edNumberPieces'", EditText.class);
    target.edLoadingMeter = Utils.findRequiredViewAsType(source, R.id.ed_loading_meter, "field 'edLoadingMeter'", EditText.class);
    target.edNotes = Utils.findRequiredViewAsType(source, R.id.ed_notes, "field 'edNotes'", EditText.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    // The untyped lookup comes first so the same View can be cast into the field, kept for unbind
    // and given a listener; the description names both the field and the method because both
    // depend on this view.
    view = Utils.findRequiredView(source, R.id.ed_post_code, "field 'edZipCode' and method 'handleZipCodePickup'");
    target.edZipCode = Utils.castView(view, R.id.ed_post_code, "field 'edZipCode'", EditText.class);
    view7f0a01bd = view;
    // Fires both when focus is gained and when it is lost, and passes hasFocus so
    // handleZipCodePickup can tell which; the focus listeners below work the same way for their
    // own handlers.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleZipCodePickup(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_from, "field 'edDateFrom' and method 'handleDateFromPickup'");
    target.edDateFrom = Utils.castView(view, R.id.ed_date_from, "field 'edDateFrom'", EditText.class);
    view7f0a0184 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateFromPickup(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to, "field 'edDateTo' and method 'handleDateToPickup'");
    target.edDateTo = Utils.castView(view, R.id.ed_date_to, "field 'edDateTo'", EditText.class);
    view7f0a0188 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateToPickup(v, hasFocus);
      }
    });
    target.edCountryDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_country_arrival, "field 'edCountryDestinataion'", EditText.class);
    target.edCityDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_city_arrival, "field 'edCityDestinataion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_post_code_arrival, "field 'edZipCodeDestinataion' and method 'handleZipCodeDest'");
    target.edZipCodeDestinataion = Utils.castView(view, R.id.ed_post_code_arrival, "field 'edZipCodeDestinataion'", EditText.class);
    view7f0a01be = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleZipCodeDest(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_from_arrival, "field 'edDateFromDestinataion' and method 'handleDateFromDest'");
    target.edDateFromDestinataion = Utils.castView(view, R.id.ed_date_from_arrival, "field 'edDateFromDestinataion'", EditText.class);
    view7f0a0185 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateFromDest(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to_arrival, "field 'edDateToDestinataion' and method 'handleDateToDest'");
    target.edDateToDestinataion = Utils.castView(view, R.id.ed_date_to_arrival, "field 'edDateToDestinataion'", EditText.class);
    view7f0a0189 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateToDest(v, hasFocus);
      }
    });
    target.swOfferVisible = Utils.findRequiredViewAsType(source, R.id.sw_offer_visible, "field 'swOfferVisible'", Switch.class);
    target.swSaveTemplate = Utils.findRequiredViewAsType(source, R.id.sw_save_template, "field 'swSaveTemplate'", Switch.class);
    target.edTemplateNme = Utils.findRequiredViewAsType(source, R.id.ed_template_name, "field 'edTemplateNme'", EditText.class);
    // The add button gets a click listener rather than a focus listener, which is why unbind
    // clears it with setOnClickListener.
    view = Utils.findRequiredView(source, R.id.bt_add_offer, "field 'btAddOffer' and method 'getPickup'");
    target.btAddOffer = Utils.castView(view, R.id.bt_add_offer, "field 'btAddOffer'", Button.class);
    view7f0a0097 = view;
    // DebouncingOnClickListener ignores clicks that arrive after a handled click and before the
    // main thread runs its re-enable step, so a fast double tap normally reaches getPickup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getPickup();
      }
    });
    // Typed only as View, so no cast is made and any view class in the layout is accepted under
    // these ids.
    target.progressView = Utils.findRequiredView(source, R.id.add_offer_progress, "field 'progressView'");
    target.addFreightFormView = Utils.findRequiredView(source, R.id.add_offer_form, "field 'addFreightFormView'");
  }

  @Override
  public void unbind() {
    // Reads the target before clearing it so its fields can still be reset. Clearing this.target
    // first makes any later unbind throw IllegalStateException instead of touching released views.
    AddManualOfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view tree, so the views can be
    // freed while the fragment object lives on.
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

    // Removes the views' references to the anonymous listeners, which hold the fragment; without
    // this, an event on a surviving view could still call into the fragment.
    view7f0a01bd.setOnFocusChangeListener(null);
    view7f0a01bd = null;
    view7f0a0184.setOnFocusChangeListener(null);
    view7f0a0184 = null;
    view7f0a0188.setOnFocusChangeListener(null);
    view7f0a0188 = null;
    view7f0a01be.setOnFocusChangeListener(null);
    view7f0a01be = null;
    view7f0a0185.setOnFocusChangeListener(null);
    view7f0a0185 = null;
    view7f0a0189.setOnFocusChangeListener(null);
    view7f0a0189 = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
  }
}

/*
 * Binds the views of an EditManualOfferFragment layout to the fragment's fields, wires their
 * listeners, and undoes both on unbind. The constructor looks up each view by id in the given
 * source view, casts it, and stores it in the fragment. For six text fields it attaches a
 * focus-change listener that forwards to a handler on the fragment, and the add-offer button gets
 * a click listener. Views that carry a listener are also kept in this object's own fields so
 * unbind can detach those listeners later. unbind works once; after it, the fragment holds no view
 * from this binding.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class EditManualOfferFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private EditManualOfferFragment target;

  /**
   * This and the following six view fields hold the views that got listeners, so unbind can remove
   * them without looking them up again.
   */
  private View view7f0a01bd;

  private View view7f0a0184;

  private View view7f0a0188;

  private View view7f0a01be;

  private View view7f0a0185;

  private View view7f0a0189;

  private View view7f0a0097;

  /**
   * The source must already contain every id used below. A missing id makes the lookup throw an
   * IllegalStateException that names the field from the description string, and a view of the
   * wrong class makes the cast fail the same way.
   */
  public EditManualOfferFragment_ViewBinding(final EditManualOfferFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener, holding it as a plain
    // View before the cast.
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
    // Looked up once as a plain View so the same object can be cast into edZipCode and also given
    // the listener. The description names both the field and the method, so an error about a
    // missing view reports both.
    view = Utils.findRequiredView(source, R.id.ed_post_code, "field 'edZipCode' and method 'handleZipCodePickup'");
    target.edZipCode = Utils.castView(view, R.id.ed_post_code, "field 'edZipCode'", EditText.class);
    view7f0a01bd = view;
    // Forwards the view and whether it gained or lost focus. The handler is called on both
    // transitions and has to tell them apart by the flag.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodePickup(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_from, "field 'edDateFrom' and method 'handleDateFromPickup'");
    target.edDateFrom = Utils.castView(view, R.id.ed_date_from, "field 'edDateFrom'", EditText.class);
    view7f0a0184 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromPickup(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to, "field 'edDateTo' and method 'handleDateToPickup'");
    target.edDateTo = Utils.castView(view, R.id.ed_date_to, "field 'edDateTo'", EditText.class);
    view7f0a0188 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateToPickup(p0, p1);
      }
    });
    // The arrival country and city fields get no listener, unlike the arrival post code and dates
    // below.
    target.edCountryDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_country_arrival, "field 'edCountryDestinataion'", EditText.class);
    target.edCityDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_city_arrival, "field 'edCityDestinataion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_post_code_arrival, "field 'edZipCodeDestinataion' and method 'handleZipCodeDest'");
    target.edZipCodeDestinataion = Utils.castView(view, R.id.ed_post_code_arrival, "field 'edZipCodeDestinataion'", EditText.class);
    view7f0a01be = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodeDest(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_from_arrival, "field 'edDateFromDestinataion' and method 'handleDateFromDest'");
    target.edDateFromDestinataion = Utils.castView(view, R.id.ed_date_from_arrival, "field 'edDateFromDestinataion'", EditText.class);
    view7f0a0185 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromDest(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to_arrival, "field 'edDateToDestinataion' and method 'handleDateToDest'");
    target.edDateToDestinataion = Utils.castView(view, R.id.ed_date_to_arrival, "field 'edDateToDestinataion'", EditText.class);
    view7f0a0189 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateToDest(p0, p1);
      }
    });
    target.swOfferVisible = Utils.findRequiredViewAsType(source, R.id.sw_offer_visible, "field 'swOfferVisible'", Switch.class);
    target.swSaveTemplate = Utils.findRequiredViewAsType(source, R.id.sw_save_template, "field 'swSaveTemplate'", Switch.class);
    target.edTemplateNme = Utils.findRequiredViewAsType(source, R.id.ed_template_name, "field 'edTemplateNme'", EditText.class);
    // A click on the add-offer button runs the fragment's getPickup.
    view = Utils.findRequiredView(source, R.id.bt_add_offer, "field 'btAddOffer' and method 'getPickup'");
    target.btAddOffer = Utils.castView(view, R.id.bt_add_offer, "field 'btAddOffer'", Button.class);
    view7f0a0097 = view;
    // DebouncingOnClickListener drops clicks that arrive before a reset it posts to the main
    // thread, so a fast double tap leads to a single getPickup call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPickup();
      }
    });
    // progressView and addFreightFormView are stored as plain View, so no cast is made and a view
    // of any class with these ids is accepted.
    target.progressView = Utils.findRequiredView(source, R.id.add_offer_progress, "field 'progressView'");
    target.addFreightFormView = Utils.findRequiredView(source, R.id.add_offer_form, "field 'addFreightFormView'");
  }

  /**
   * Takes a local copy of target and clears the field first, so a second call finds null and
   * throws instead of touching the views again.
   */
  @Override
  public void unbind() {
    EditManualOfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding views once its layout is gone.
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

    // Each anonymous listener captures target, so the listeners are removed to stop the views from
    // keeping the fragment reachable. The saved view fields are then nulled so this object holds
    // no views either.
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

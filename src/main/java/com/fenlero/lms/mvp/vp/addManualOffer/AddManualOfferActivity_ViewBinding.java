/*
 * Connects AddManualOfferActivity's fields to views in its layout and routes view events to its
 * handler methods, then reverses both in unbind. The constructor looks up each view by its R.id
 * under the source view, casts it to the field's type and assigns it. For views that also drive a
 * handler, it keeps the view in a private field so unbind can detach the listener later. Four date
 * fields report focus changes, three switches report checked changes and the add button reports
 * debounced clicks. unbind works once, and a second call throws.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class AddManualOfferActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there to detect a repeated call.
   */
  private AddManualOfferActivity target;

  /**
   * These private view references exist only so unbind can remove the listeners attached in the
   * constructor.
   */
  private View view7f0a0185;

  private View view7f0a0184;

  private View view7f0a0188;

  private View view7f0a0189;

  private View view7f0a05f7;

  private View view7f0a05f8;

  private View view7f0a0097;

  private View view7f0a05ef;

  public AddManualOfferActivity_ViewBinding(AddManualOfferActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set; otherwise
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddManualOfferActivity_ViewBinding(final AddManualOfferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // text only names the field in that error message.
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
    // Lookup and cast are split here because the same view is needed afterwards to attach the
    // listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.ed_date_from, "field 'edDateFrom' and method 'handleDateFromPickup'");
    target.edDateFrom = Utils.castView(view, R.id.ed_date_from, "field 'edDateFrom'", EditText.class);
    view7f0a0184 = view;
    // The listener runs both when the field gains focus and when it loses it, and passes the new
    // state as the boolean, so handleDateFromPickup must check that flag itself.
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
    // Arrival-side fields, bound the same way as the departure fields above.
    target.edCountryDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_country_arrival, "field 'edCountryDestinataion'", EditText.class);
    target.edCityDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_city_arrival, "field 'edCityDestinataion'", EditText.class);
    target.edZipCodeDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_post_code_arrival, "field 'edZipCodeDestinataion'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.sw_offer_visible, "field 'swOfferVisible' and method 'offerVisible'");
    target.swOfferVisible = Utils.castView(view, R.id.sw_offer_visible, "field 'swOfferVisible'", Switch.class);
    view7f0a05f7 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.offerVisible(p0, p1);
      }
    });
    // Same pattern as the visibility switch: the checked state is forwarded to templateSaved.
    view = Utils.findRequiredView(source, R.id.sw_save_template, "field 'swSaveTemplate' and method 'templateSaved'");
    target.swSaveTemplate = Utils.castView(view, R.id.sw_save_template, "field 'swSaveTemplate'", Switch.class);
    view7f0a05f8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.templateSaved(p0, p1);
      }
    });
    target.edTemplateNme = Utils.findRequiredViewAsType(source, R.id.ed_template_name, "field 'edTemplateNme'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_add_offer, "field 'btAddOffer' and method 'addManualOffertNow'");
    target.btAddOffer = Utils.castView(view, R.id.bt_add_offer, "field 'btAddOffer'", Button.class);
    view7f0a0097 = view;
    // ButterKnife's debouncing listener ignores further taps until the main thread re-enables
    // clicks, so a quick double tap results in a single addManualOffertNow call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addManualOffertNow();
      }
    });
    // Bound as plain View with no cast, so any view type under these ids is accepted.
    target.progressView = Utils.findRequiredView(source, R.id.add_offer_progress, "field 'progressView'");
    target.addFreightFormView = Utils.findRequiredView(source, R.id.add_offer_form, "field 'addFreightFormView'");
    // This switch has no field in the activity; the view is looked up only to attach
    // arrivalChanged and is kept only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.sw_arrival, "method 'arrivalChanged'");
    view7f0a05ef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.arrivalChanged(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    AddManualOfferActivity target = this.target;
    // Clearing target before nulling fields means any later unbind call fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views after unbind.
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

    // Removing the listeners breaks the link from each view to the anonymous listener that
    // captures target, so the views no longer reach the activity.
    view7f0a0184.setOnFocusChangeListener(null);
    view7f0a0184 = null;
    view7f0a0188.setOnFocusChangeListener(null);
    view7f0a0188 = null;
    view7f0a0185.setOnFocusChangeListener(null);
    view7f0a0185 = null;
    view7f0a0189.setOnFocusChangeListener(null);
    view7f0a0189 = null;
    ((CompoundButton) view7f0a05f7).setOnCheckedChangeListener(null);
    view7f0a05f7 = null;
    ((CompoundButton) view7f0a05f8).setOnCheckedChangeListener(null);
    view7f0a05f8 = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
    ((CompoundButton) view7f0a05ef).setOnCheckedChangeListener(null);
    view7f0a05ef = null;
  }
}

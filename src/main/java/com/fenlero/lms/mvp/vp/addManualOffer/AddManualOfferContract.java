/*
 * Declares the two sides of the add-manual-offer screen: the presenter receives the filled offer
 * and a request for lookups, and the view receives lookups, progress, one error call per form
 * field and an overall success or failure.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import com.fenlero.lms.domain.model.getFromServerEvents.GetAddManualOffer;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface AddManualOfferContract extends Contract {

  /**
   * Each errorX method marks one input as invalid. Every pickup field (city, country, both dates,
   * postal code) has a Dest counterpart for the destination, and the load, offer and template
   * fields each have their own call.
   */
  interface AddManualOfferView extends Contract.View {

    void implementActionBarComponent();

    void navigateToHome();

    void warnInternetConnection();

    void renderUiComponents(Lookups lookups);

    void showProgress();

    void hideProgress();

    void fillLookups(Lookups lookups);

    void errorCity();

    void errorCountry();

    void errorDateFrom();

    void errorDateTo();

    void errorPostalCode();

    void errorCityDest();

    void errorCountryDest();

    void errorDateFromDest();

    void errorDateToDest();

    void errorPostalCodeDest();

    void errorWeight();

    void errorHeight();

    void errorNumberOfPieces();

    void errorLoadingMeters();

    void errorNotes();

    void errorOfferNumber();

    void errorTemplateName();

    void errorOfferTemplate();

    void errorOfferVisble();

    void errorSaveTemplate();

    /**
     * Unlike the per-field errors, these two report the outcome of the whole submission.
     */
    void errorAddManualOfferFailure();

    void successAddManualOffer();
  }

  /**
   * addManual submits the offer the view built; getLookups requests the lookup lists, which the
   * view side accepts as Lookups in renderUiComponents and fillLookups.
   */
  interface AddManualOfferPresenter extends Contract.Presenter {

    void addManual(GetAddManualOffer addManualOffer);

    void getLookups();
  }
}

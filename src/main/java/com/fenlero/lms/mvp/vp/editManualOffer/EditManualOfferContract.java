package com.fenlero.lms.mvp.vp.editManualOffer;

import com.fenlero.lms.domain.model.getFromServerEvents.GetAddManualOffer;
import com.fenlero.lms.domain.model.getFromServerEvents.GetManualOfferDetails;
import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface EditManualOfferContract extends Contract {

  interface AddManualOfferView extends Contract.View {

    void navigateToHome();

    void warnInternetConnection();

    void showProgress();

    void hideProgress();

    void implementActionBarComponent();

    void fillLookups(Lookups lookups);

    void errorEditManualOfferFailure();

    void successEditManualOffer();

    void errorCity();

    void errorCountry();

    void errorCityDest();

    void errorCountryDest();

    void errorDateFrom();

    void errorDateTo();

    void errorDateFromDest();

    void errorDateToDest();

    void errorPostalCodeDest();

    void errorPostalCode();

    void errorOfferVisble();

    void errorOfferTemplate();

    void errorHeight();

    void errorWeight();

    void errorNumberOfPieces();

    void errorLoadingMeters();

    void errorTemplateName();

    void errorOfferNumber();

    void errorNotes();

    void errorSaveTemplate();

    void renderUiComponents(Lookups lookups);

    void renderUiComponents(ManualOffer manualOffer);
  }

  interface EditManualOfferPresenter extends Contract.Presenter {

    void EditManualOffer(GetAddManualOffer getAddManualOfferEvent);

    void GetOfferDetails(GetManualOfferDetails getOfferId);

    void getLookups();
  }
}

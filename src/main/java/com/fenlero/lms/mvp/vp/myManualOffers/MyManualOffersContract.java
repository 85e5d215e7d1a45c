/*
 * Declares the manual offers screen's calls (progress, the offer list, the search outcome and
 * single-offer updates) and the presenter's four searches. These are available or archived offers,
 * each requested with either a subscriber id model or a user id model.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchManualOfferBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchManualOffersByUserId;
import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface MyManualOffersContract extends Contract {

  interface MyManualOffersView extends Contract.View {

    void showProgress();

    void hideProgress();

    void setUpRecycler();

    void warnInternetConnection();

    void errorSearchFailure();

    void successSearch();

    void loadAvailableOffers();

    void renderAvailableOffers(List<ManualOffer> manualOfferList);

    void updateOffers(ManualOffer manualOffer);

    void implementActionBarComponent();
  }

  interface MyManualOffersPresenter extends Contract.Presenter {

    /**
     * Overloaded on the argument type, so the search model the caller passes decides at compile
     * time which search runs.
     */
    void getAvailableOffers(GetSearchManualOfferBySubscriberId manualOffer);

    void getAvailableOffers(GetSearchManualOffersByUserId manualOffer);

    void getArchivedOffers(GetSearchManualOfferBySubscriberId manualOffer);

    void getArchivedOffers(GetSearchManualOffersByUserId manualOffer);
  }
}

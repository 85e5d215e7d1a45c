/*
 * Declares the calls between the freight search screen and its presenter: the presenter takes a
 * GetSearchFreight query or a lookup request, and answers through the view's progress, success,
 * failure and lookup callbacks.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import java.util.List;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreight;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface SearchFreightContract extends Contract {

  /**
   * Each error method flags one search input on its own; SearchFreightsPresenter calls only
   * showProgress, hideProgress, successSearch, errorSearchFailure and fillLookups.
   */
  interface SearchFreightView extends Contract.View {

    void navigateToResults(List<Freight> freights);

    void renderUiComponents(Lookups lookups);

    void fillLookups(Lookups lookups);

    void showProgress();

    void errorFeatures();

    void errorExpressOrStandard();

    void errorCity();

    void errorCityDest();

    void errorCountry();

    void errorCountryDest();

    void errorDateFrom();

    void errorDateFromDest();

    void errorDateTo();

    void errorDateToDest();

    void errorHeight();

    void errorLoadingMeter();

    void errorNumberOfPieces();

    void errorPostalCode();

    void errorPostalCodeDest();

    void errorPriceFrom();

    void errorPriceTo();

    void errorRadius();

    void errorRadiusDest();

    void errorRate();

    void errorVehicleType();

    void errorWeight();

    void warnInternetConnection();

    void implementActionBarComponent();

    void errorSearchFailure();

    void successSearch();

    void hideProgress();
  }

  /**
   * Neither call returns anything; results reach the view later through its callbacks.
   */
  interface SearchFreightsPresenter extends Contract.Presenter {

    void doSearch(GetSearchFreight searchFreight);

    void getLookups();
  }
}

/*
 * AddFreightView gives the presenter one error method per form field or failure, plus progress,
 * lookup and template filling, success and navigation calls; AddFreightPresenter takes the
 * requests that load lookups, load route templates and add freight, and receives the route
 * template results.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getTemplate.GetTemplate;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.io.IOException;
import java.util.List;

/**
 * Groups the view and presenter sides of the add-freight screen so each side is written only
 * against the other's interface.
 */
public interface AddFreightContract extends Contract {

    interface AddFreightView extends Contract.View {

        /**
         * The general failure call; each errorX method below points at one field or option.
         */
        void errorAddFreightFailure();

        void errorAddress();

        void errorAddress2();

        void errorAddress2Dest();

        void errorAddressDest();

        void errorCity();

        void errorCityDest();

        void errorCompany();

        void errorCompanyPerson();

        void errorCountry();

        void errorCountryDest();

        void errorDateFrom();

        void errorDateTo();

        void errorExpressOrStandardFreight();

        void errorFeature();

        void errorGps();

        void errorHeight();

        void errorLoadingMeters();

        void errorName();

        void errorNamePerson();

        void errorNameRecurring();

        void errorNote();

        void errorNumberOfPieces();

        void errorOwnPrice();

        void errorPhone();

        void errorPhonePerson();

        void errorSaveRecurringRoute();

        void errorSaveTemplate();

        void errorScanAvaialable();

        void errorTemplateName();

        void errorTruckType();

        void errorTruckWeight();

        void errorUseTemplate();

        void errorUseTemplateRecurringRoute();

        void errorVisible();

        void errorZipCode();

        void errorZipCodeDist();

        /**
         * Both this and renderUiComponents receive a Lookups object.
         */
        void fillLookups(Lookups lookups);

        /**
         * Takes no argument, so the templates to show must already be available to the view.
         */
        void fillTemplates();

        void hideProgress();

        void implementActionBarComponent();

        void navigateToHome();

        void showProgress();

        void successAddFreight();

        void warnInternetConnection();
        void renderUiComponents(Lookups lookups);
    }

    interface AddFreightPresenter extends Contract.Presenter {

        void getAvailableTemplatesRoutes(GetTemplate getTemplate);

        void addFreight(GetAddLoad getAddLoad);

        void getLookups();

        /**
         * Success and failure callbacks for route template results, given a list of
         * SendTemplatesRoutes or the Throwable.
         */
        void onSuccessRoute(List<SendTemplatesRoutes> sendTemplatesRoutesList);

        /**
         * Declares IOException, so every caller must catch or rethrow it.
         */
        void onFailureRoute(Throwable throwable) throws IOException;
    }
}

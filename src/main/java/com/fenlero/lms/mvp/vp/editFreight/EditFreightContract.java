/*
 * Sets out the two sides of the edit-freight screen. The view reports each invalid input through
 * its own no-argument error method, so the view chooses the message and the field to mark. It also
 * shows progress and results, and renders lookups or an existing freight. The presenter loads
 * lookups and freight details and submits the edited load as a GetAddLoad.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.domain.model.getFromServerEvents.GetFreightDetails;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Groups the view and presenter sides of the edit-freight screens so each side is written only
 * against the other's interface.
 */
public interface EditFreightContract extends Contract {

    interface AddFreightView extends Contract.View {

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

        void fillLookups(Lookups lookups);

        void fillTemplates();

        void hideProgress();

        void implementActionBarComponent();

        void navigateToHome();

        void showProgress();

        void successAddFreight();

        void warnInternetConnection();
        /**
         * renderUiComponents is overloaded, and the argument type picks the version, so a null
         * argument must be cast to Lookups or Freight to compile.
         */
        void renderUiComponents(Lookups lookups);

        void renderUiComponents(Freight freight);
    }

    interface EditFreightPresenter extends Contract.Presenter {

        void addFreight(GetAddLoad getAddLoad);

        void getLookups();

        /**
         * GetFreightDetails is both this method's name and its parameter type. That is legal
         * because Java keeps method and type names in separate namespaces.
         */
        void GetFreightDetails(GetFreightDetails getFreightDetails);
    }
}

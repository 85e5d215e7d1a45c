/*
 * Declares the two halves of the add-load details step. One half is the view methods the presenter
 * drives: progress, rendering of lookups and load templates, navigation home, and field or network
 * errors. The other half is the presenter methods the view calls to add a freight, to fetch
 * lookups and to fetch the templates for saved loads.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getTemplate.GetTemplate;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.io.IOException;
import java.util.List;

/**
 * Groups the view and presenter sides of the add-load details step so each side is written only
 * against the other's interface.
 */
public interface AddLoadDetailsContract extends Contract {

    /**
     * Errors come as separate no-argument methods, one per field or case, so the view picks the
     * message text for each; errorAddFreightFailure is the only one that takes a message.
     */
    interface AddLoadDetailsView extends Contract.View {

        void showProgress();

        void hideProgress();

        void implementActionBarComponent();

        void loadLoadsTemplates();

        void renderTemplatesLoads(List<SendTemplatesLoads> sendTemplatesLoads);

        void navigateToHome();

        void errorTruckType();

        void errorTruckWeight();

        void successAddFreight(SendSuccessAddModel sendSuccessAddModel);

        void errorAddFreightFailure(String message);

        void fillLookups(Lookups lookups);

        void renderUiComponents(Lookups lookups);

        void fillTemplates();

        void errorFeature();

        void errorHeight();

        void warnInternetConnection();

        void errorUseTemplate();
    }

    /**
     * addFreight takes the same GetAddLoad that the route step fills, so the details step adds to
     * that object rather than starting a new one.
     */
    interface AddLoadDetailsPresenter extends Contract.Presenter {

        void addFreight(GetAddLoad getAddLoad);

        void getLookups();

        void getAvailableTemplatesLoads(GetTemplate getTemplate);

        void onSuccessLoads(List<SendTemplatesLoads> sendTemplatesLoads);

        /**
         * onFailureLoads declares the checked IOException, so any caller of it must catch or
         * propagate that exception.
         */
        void onFailureLoads(Throwable throwable) throws IOException;
    }
}

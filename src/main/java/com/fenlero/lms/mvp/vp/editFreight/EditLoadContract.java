/*
 * Declares the edit-load screen's presenter and view roles. The presenter requests lookups and
 * freight details, and the view renders the freight, lookups and pickup or drop-off sections and
 * reports progress, success and errors to the user.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.domain.model.getFromServerEvents.GetFreightDetails;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.cynevex.support.android.device.mvp.ui.Contract;

public interface EditLoadContract extends Contract {
    interface EditLoadPresenter extends Presenter{
        void getLookups();

        void GetFreightDetails(GetFreightDetails getFreightDetails);
    }

    interface AddLoadView extends Contract.View{
        void showProgress();

        void hideProgress();

        void warnInternetConnection();

        void implementActionBarComponent();

        void renderPickupInfo();

        void renderUiComponents(Freight freight);

        void renderDropOffInfo();

        void renderFeatures();

        void renderPickupItems();

        void renderOther();

        /**
         * No-argument overload, alongside the one that takes a Freight.
         */
        void renderUiComponents();

        void fillTemplates();

        void successAddFreight();

        void renderPickups();

        void renderDropOffs();

        void fillLookups(Lookups lookups);

        void navigateToHome();

        void loadMap();

        /**
         * Receives the position of the failing pickup entry together with its date and time text.
         */
        void errorPickups(int rPosition, String pickupDate, String pickupTime);

        void errorDropOffs(int rPosition, String pickupDate, String pickupTime);

        void errorAddFreightFailure(String failureMessage);
    }
}

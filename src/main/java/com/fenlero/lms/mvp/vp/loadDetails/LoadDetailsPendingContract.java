package com.fenlero.lms.mvp.vp.loadDetails;

import com.fenlero.lms.domain.model.getFromServerEvents.GetFreightDetails;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

/**
 * MVP contract for the pending load details screen: the view the fragment implements and the
 * presenter that drives it.
 */
public interface LoadDetailsPendingContract extends Contract {

    interface LoadDetailsPendingView extends Contract.View {

        /**
         * Navigate Back To Home Displayed Fragment
         */
        void navigateToHome();

        /**
         * Show process of getting data from endPoit
         */
        void showProgress();

        /**
         * hide process of getting data from endPoit
         */
        void hideProgress();

        /**
         * warn User for connect to internet and try again
         */
        void warnInternetConnection();

        /**
         * Overloaded with renderUiComponents(Freight); this form takes no freight argument.
         */
        void renderUiComponents();

        void implementActionBarComponent();

        void renderPickupInfo();

        void renderDropOffInfo();

        void renderPickupItems();

        void renderFeatures();

        void renderOther();

        void fillLookups(Lookups lookups);

        //init switch on break
        void initOnBreak();
        //Get onBreak Data
        void adjustSwitchOnBreak(List<SentOnBreak> data);

        void fillTemplates();

        void successAddFreight();

        void errorAddFreightFailure();

        /**
         * Variant of renderUiComponents that receives the Freight to render.
         */
        void renderUiComponents(Freight freight);

        void onDeleteLoad(SendSearchLoad load);
    }

    /**
     * Beyond Contract.Presenter, the presenter exposes only getLookups and GetFreightDetails.
     */
    interface LoadDetailsPendingPresenter extends Contract.Presenter {

        void getLookups();

        void GetFreightDetails(GetFreightDetails freightDetails);

    }
}

/*
 * Declares the subscription settings screen's presenter and view. The presenter adds nothing to
 * Contract.Presenter, and the view declares progress, rendering, result and connectivity callbacks
 * plus four actions that each take a Freight.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the SubscriptionSettings screen.
 */
public interface SubscriptionSettingsContract extends Contract {
    /**
     * Empty, so Contract.Presenter's methods are the whole requirement.
     */
    interface SubscriptionSettingsPresenter extends Contract.Presenter {
    }

    interface SubscriptionSettingsView extends Contract.View {
        void hideProgress();

        void setUpRecycler();

        void errorSearchFailure();

        void successSearch();

        void renderPreviousPayments();

        void loadProfileData();

        void setupVehiclesPager();

        void showProgress();

        void implementActionBarComponent();

        void warnInternetConnection();

        /**
         * viewDetails, viewOrder, updateFreight and viewBids all take the same Freight type.
         */
        void viewDetails(Freight freight);

        void viewOrder(Freight freight);

        void updateFreight(Freight freight);

        void viewBids(Freight freight);
    }
}

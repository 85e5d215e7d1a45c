/*
 * Declares the billing settings screen's presenter and view. The presenter adds nothing beyond
 * Contract.Presenter, while the view declares progress, rendering of a SentBillingSettings, result
 * and connectivity callbacks.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentSettings.SentBillingSettings;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the BillingSettings screen.
 */
public interface BillingSettingsContract extends Contract {
    /**
     * Empty, so any type implementing Contract.Presenter's methods satisfies it.
     */
    interface BillingSettingsPresenter extends Contract.Presenter {
    }

    interface BillingSettingsView extends Contract.View {
        void showProgress();

        void warnInternetConnection();

        void renderBillingSettings(SentBillingSettings sentBillingSettings);

        void setupVehiclesPager();

        void setUpRecycler();

        void hideProgress();

        void errorSearchFailure();

        void successSearch();

        void loadBillingSettings();

        void implementActionBarComponent();
    }
}

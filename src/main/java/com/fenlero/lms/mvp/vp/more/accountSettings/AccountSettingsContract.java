/*
 * Declares the account settings screen's presenter and view. The presenter can load settings or
 * take a GetAccountSettings object, and the view shows progress, renders a SentAccountSettings
 * result and reports search outcomes or lost connectivity.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetAccountSettings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentSettings.SentAccountSettings;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the AccountSettings screen.
 */
public interface AccountSettingsContract extends Contract {
    interface AccountSettingsPresenter extends Contract.Presenter {
        /**
         * Takes the getSettings model, while the view renders the sentSettings model.
         */
        void setLoadAccountSettingsSettings(GetAccountSettings getAccountSettings);

        void loadAccountSettings();
    }

    interface AccountSettingsView extends Contract.View {
        void showProgress();

        void hideProgress();

        void setupVehiclesPager();

        void setUpRecycler();

        void successSearch();

        void errorSearchFailure();

        void loadAccountSettings();

        void renderAccountSettings(SentAccountSettings loginUserResponse);

        void warnInternetConnection();

        void implementActionBarComponent();
    }
}

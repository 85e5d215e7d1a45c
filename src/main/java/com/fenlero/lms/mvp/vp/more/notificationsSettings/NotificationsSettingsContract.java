/*
 * Declares the notification settings screen's presenter and view. The presenter can load settings
 * or take a GetNotificationsSettings object, and the view shows progress, renders a
 * SentNotificationsSettings result and reports search outcomes or lost connectivity.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetNotificationsSettings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentSettings.SentNotificationsSettings;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the NotificationsSettings screen.
 */
public interface NotificationsSettingsContract extends Contract {
    interface NotificationsSettingsPresenter extends Contract.Presenter {
        void loadNotificationSettings();

        /**
         * Takes the getSettings model; rendering on the view side uses the sentSettings model
         * instead.
         */
        void setLoadNotificationSettings(GetNotificationsSettings GetNotificationsSettings);
    }

    interface NotificationsSettingsView extends Contract.View {
        void showProgress();

        void hideProgress();

        void errorSearchFailure();

        void successSearch();

        void warnInternetConnection();

        /**
         * The view declares its own loadNotificationSettings, separate from the presenter's method
         * of the same name.
         */
        void loadNotificationSettings();

        void renderNotificationSettings(SentNotificationsSettings sentSettings);

        void setUpRecycler();

        void setupVehiclesPager();

        void implementActionBarComponent();
    }
}

package com.fenlero.lms.mvp.vp.notificationsCenter;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendNotification;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

/**
 * Pairs the notification center screen with its presenter: the calls each side makes on the other.
 */
public interface NotificationsCenterContract extends Contract {

  interface NotificationsCenterView extends Contract.View {

    void showProgress();

    void hideProgress();

    void setUpRecycler();

    void errorSearchFailure();

    void successSearch();

    void loadNotificationCenter();

    void renderNotificationCenter(List<SendNotification> sendNotificationList);

    void warnInternetConnection();

    void implementActionBarComponent();

    void setupVehiclesPager();
  }

  interface NotificationsCenterPresenter extends Contract.Presenter {

    void loadNotificationCenter();
  }
}

package com.fenlero.lms.mvp.vp.history;

import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the trip details screen and its presenter.
 */
public interface HistoryDetailsContract extends Contract {

    interface HistoryDetailsPresenter extends Contract.Presenter {

        void downloadDocument(String d);
    }

    interface HistoryDetailsView extends Contract.View {

        void showLoader();

        void showProgress();

        void hideProgress();

        void renderDetails();

        void implementActionBarComponent();

        void setUpRecycler();

        void setupVehiclesPager();

        void successSearch();

        void errorSearchFailure();

        void warnInternetConnection();
    }
}

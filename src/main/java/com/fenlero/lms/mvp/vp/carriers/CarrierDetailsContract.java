/*
 * Declares what the carrier details presenter and its view offer each other; the presenter adds
 * nothing to Contract.Presenter, so every screen-specific call is on the view side: progress, list
 * and pager setup, rendering, and search outcome feedback.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the CarrierDetails screen.
 */
public interface CarrierDetailsContract extends Contract {
    interface CarrierDetailsPresenter extends Contract.Presenter {
    }

    interface CarrierDetailsView extends Contract.View {
        void showProgress();

        void hideProgress();

        void setUpRecycler();

        void renderCarrierDetails();

        void implementActionBarComponent();

        void setupVehiclesPager();

        void warnInternetConnection();

        void successSearch();

        void errorSearchFailure();
    }
}

/*
 * Lets the profile screen and its presenter talk through interfaces. The presenter offers one
 * call, getProfile. The view receives progress changes, the loaded SendProfileModel to render,
 * success, failure and connectivity notices, and setup calls for its recycler, action bar and
 * vehicles pager.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendProfileModel;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the Profile screen.
 */
public interface ProfileContract extends Contract {
    interface ProfilePresenter extends Contract.Presenter {
        void getProfile();
    }

    interface ProfileView extends Contract.View {
        void showProgress();

        void hideProgress();

        void loadProfileData();

        void renderProfile(SendProfileModel sendProfileModel);

        void errorSearchFailure();

        void successSearch();

        void warnInternetConnection();

        void setUpRecycler();

        void implementActionBarComponent();

        void setupVehiclesPager();
    }
}
